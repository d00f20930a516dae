/*
 * Turns a flat list of MediaItem into MediaFolder summaries inside a coroutine body. invoke builds
 * a fresh job through create and runs invokeSuspend, which returns the folder list. Each summary
 * carries a name, an item count and the uri of its group's first item.
 */
package app.editor;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kb.MediaFolder;
import media.MediaItem;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class GroupMediaByFolderJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList list;

    public GroupMediaByFolderJob(ArrayList arrayList, Continuation completion) {
        super(2, completion);
        this.list = arrayList;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new GroupMediaByFolderJob(this.list, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        GroupMediaByFolderJob job = (GroupMediaByFolderJob) this.create((CoroutineScope) p1, (Continuation) p2);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    // Groups the media by folder name and puts an "All" entry first
    @Override
    public final Object invokeSuspend(final Object result) {
        ArrayList arrayList = this.list;
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList list = new ArrayList();
        try {
            // LinkedHashMap keeps folders in the order their first item appears. Example: folder
            // names [A, B, A, null] give groups A(2), B(1), then the null key with 1.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object element : arrayList) {
                String folderName = ((MediaItem) element).folderName;
                Object value = linkedHashMap.get(folderName);
                if (value == null) {
                    value = new ArrayList();
                    linkedHashMap.put(folderName, value);
                }
                ((List) value).add(element);
            }
            ArrayList results = new ArrayList(linkedHashMap.size());
            for (Object object : linkedHashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                String folder = (String) entry.getKey();
                List items = (List) entry.getValue();

                // Items with a null folderName share one group, which is shown as "Internal".
                String name = (folder != null) ? folder : "Internal";

                int size = items.size();

                MediaItem firstItem = (MediaItem) CollectionsKt.getOrNull(items, 0);

                Uri folderUri = (firstItem != null) ? firstItem.uri : null;

                results.add(Boolean.valueOf(list.add(new MediaFolder(name, size, folderUri))));
            }
            // The All entry counts every input item and uses the uri of the list's first item. For
            // the example above it is All(4), so the result reads All, A, B, Internal.
            String name = "All";
            int size = arrayList.size();

            MediaItem firstItem2 = (MediaItem) CollectionsKt.getOrNull(this.list, 0);

            Uri folderUri = (firstItem2 != null) ? firstItem2.uri : null;
            MediaFolder allFolder = new MediaFolder(name, size, folderUri);

            list.add(0, allFolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
