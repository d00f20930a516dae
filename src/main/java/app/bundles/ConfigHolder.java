/*
 * Bundles many unrelated helpers into one class whose four Object slots are cast differently
 * depending on which constructor built the instance, as recorded in kind. Each group of methods
 * expects one layout. The symbol methods use a parent scope and two maps. The preference methods
 * persist a Bundle as a JSON array under one key. The database methods wrap pooled statements in
 * transactions, and the track methods keep per-track format tables. parse decodes segmented bitmap
 * subtitle data into cues, and the interface methods adapt support action-mode callbacks to a
 * framework ActionMode.Callback. Methods must be called on an instance whose kind matches, since
 * slots are cast without checks.
 */
package app.bundles;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.e0_2;

import actionmode.ActionModeCallback;
import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;

import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.PreferenceStore;

import callbacks.AdExtrasBuilder;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import collection.SimpleMap;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.n_2;

import common.ExtractorSettings;
import common.Preconditions;

import config.LoaderOptions;

import app.core.ProgressPoller;

import crash.BinaryImage;
import crash.OperatingSystem;

import cue.Cue;

import db.Database;
import db.EntityInserter;
import db.SharedStatement;

import export.AssetLoader;
import export.AssetLoaderFactory;
import export.AssetLoaderListener;
import export.CompositionSpec;
import export.EditedItem;
import export.MediaAssetLoader;
import export.SampleExporter;
import export.SourceFactory;
import export.TrackInfo;
import export.TrackTypes;

import extractor.AlbumFilter;
import extractor.ExtractorFactory;

import flatbuf.FlatTable;
import flatbuf.MetadataList;

import handlers.HandlerCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.Inflater;

import app.permissions.ListenerRegistration;

import menu.MediaPickerFragment;
import menu.MenuWrapper;
import menu.SupportMenu;

import observer.ChangeListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pgs.CueBuilder;

import pool.FragmentInitCoroutine;
import app.pool.ObjectPool;

import settings.Defaults;

import source.ObservableSource;

import sqlite.Statement;

import storage.EntryInserter;
import storage.EntryStatement;
import storage.StoredEntry;

import subtitle.CuesWithTiming;
import subtitle.OutputOptions;
import subtitle.SubtitleParser;

import support.SupportMenuItem;

import taskexec.TaskExecutor;

import tasks.Task;
import tasks.TaskImpl;

import taskutil.ColorStateListReader;

import text.Strings;

import trace.StackTraceTrimmer;

import util.Clock;
import util.ParsableBytes;
import util.ResultConsumer;
import util.Util;

/**
 * Holds four untyped slots whose meaning depends on {@link #kind}.
 */
public final class ConfigHolder
        implements ActionModeCallback, SubtitleParser, AssetLoaderFactory {
    /**
     * Lazily created by getInstance, which returns it once set; guarded by the class lock that
     * getInstance synchronizes on.
     */
    public static ConfigHolder sharedInstance = null;
    public static ConfigHolder fallbackInstance = null;
    /**
     * Chosen by the constructor and tells which layout the four slots hold; for instance 15 marks
     * a symbol scope, 9 a database helper and 7 per-track export state. No method reads it before
     * casting the slots.
     */
    public int kind;

    /**
     * Slot meanings by kind: parent scope for 15, executor for 19, preference key for 16, Database
     * for 9, ActionMode.Callback for 1, TrackInfo list for 7, input buffer for 5.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Defaults to kind 23, which fills the slots with JSON containers and Defaults.DEFAULT.
     */
    public ConfigHolder() {
        this(23);
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The arguments are used on
     * the first call only; later calls return the existing holder whatever context or executor
     * they pass.
     */
    public static synchronized ConfigHolder getInstance(Context ctx, TaskExecutor cfg) {
        if (sharedInstance == null) {
            sharedInstance = new ConfigHolder(ctx, cfg);
        }
        return sharedInstance;
    }

    /**
     * Needs the kind-19 layout: executor in primary, the tail of the chain in secondary, lock in
     * tertiary. The callable is chained after the current tail, and the tail is then replaced by a
     * follow-on of the new task, so the next submission attaches after this one. Holding the lock
     * makes reading and replacing the tail one step, so two callers can't both attach to the same
     * old tail.
     */
    public final Task submitTask(Callable callable) {
        Object lock = this.tertiary;
        synchronized (lock) {
            Task task = ((TaskImpl) this.secondary).continueWith((Executor) this.primary,
                    new ListenerRegistration(this, callable, 21));
            this.secondary = task.continueWith((Executor) this.primary, new AdExtrasBuilder(this, 18));
            return task;
        }
    }

    /**
     * Same chaining and locking as submitTask, but attaches the callable through continueWithTask
     * instead of continueWith.
     */
    public final Task submitTaskLater(Callable callable) {
        Object lock = this.tertiary;
        synchronized (lock) {
            Task task = ((TaskImpl) this.secondary).continueWithTask((Executor) this.primary,
                    new ListenerRegistration(this, callable, 21));
            this.secondary = task.continueWith((Executor) this.primary, new AdExtrasBuilder(this, 18));
            return task;
        }
    }

    /**
     * Kind-16 layout: preference key in primary, fallback Bundle in secondary, cached Bundle in
     * tertiary, PreferenceStore in quaternary. Storage is read and parsed only while the cache is
     * null; afterwards the cached Bundle is returned directly.
     */
    public final Bundle loadBundleFromPrefs() {
        if ((Bundle) this.tertiary == null) {
            SharedPreferences prefs = ((PreferenceStore) this.quaternary).getPreferences();
            // A missing key yields null, which skips parsing and falls through to the fallback
            // Bundle.
            String bundleJson = prefs.getString((String) this.primary, null);
            if (bundleJson != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray arr = new JSONArray(bundleJson);
                    // Each element is an object with "n" name, "t" type code and "v" value as
                    // text. A bad element is logged and dropped while the rest still load.
                    for (int index = 0; index < arr.length(); index++) {
                        try {
                            JSONObject entry = arr.getJSONObject(index);
                            String name = entry.getString("n");
                            String type = entry.getString("t");

                            // Switches on the hash, then confirms with equals: "d" hashes to 100,
                            // "l" to 108, "s" to 115, and anything else gives -1. Example:
                            // {"n":"count","t":"l","v":"42"} takes property 2 and stores the long
                            // 42 under "count".
                            int typeHash = type.hashCode();
                            int property;
                            if (typeHash == 100) {
                                if (type.equals("d")) {
                                    property = 1;
                                } else {
                                    property = -1;
                                }
                            } else if (typeHash == 108) {
                                if (type.equals("l")) {
                                    property = 2;
                                } else {
                                    property = -1;
                                }
                            } else if (typeHash == 115 && type.equals("s")) {
                                property = 0;
                            } else {
                                property = -1;
                            }

                            if (property == 0) {
                                bundle.putString(name, entry.getString("v"));
                            } else if (property == 1) {
                                // Number text that fails to parse throws NumberFormatException,
                                // which is caught below so only this entry is lost.
                                double value = Double.parseDouble(entry.getString("v"));
                                bundle.putDouble(name, value);
                            } else if (property == 2) {
                                long value = Long.parseLong(entry.getString("v"));
                                bundle.putLong(name, value);
                            } else {
                                // Unknown type codes are logged together with the code and
                                // skipped, without failing the load.
                                AnalyticsLogger logger = ((AnalyticsRuntime) ((PreferenceStore) this.quaternary).runtime).logger;
                                AnalyticsRuntime.checkInitialized(logger);
                                logger.error.logValue(type, "Unrecognized persisted bundle type. Type");
                            }
                        } catch (JSONException | NumberFormatException e) {
                            AnalyticsLogger logger = ((AnalyticsRuntime) ((PreferenceStore) this.quaternary).runtime).logger;
                            AnalyticsRuntime.checkInitialized(logger);
                            logger.error.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Set only after the whole array is walked; if the stored text is not a JSON
                    // array, the cache stays null.
                    this.tertiary = bundle;
                } catch (JSONException e) {
                    AnalyticsLogger logger = ((AnalyticsRuntime) ((PreferenceStore) this.quaternary).runtime).logger;
                    AnalyticsRuntime.checkInitialized(logger);
                    logger.error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Both a missing key and an unparsable value end here, so callers get the empty
            // fallback Bundle instead of null.
            if ((Bundle) this.tertiary == null) {
                this.tertiary = (Bundle) this.secondary;
            }
        }
        return (Bundle) this.tertiary;
    }

    /**
     * Uses the kind-14 layout. Runs each statement in order and returns the last result, or n_2.c
     * when no statements are given. Results of the two listed types are passed again through the
     * registration in primary, with the given scope, before the loop moves on. The root scope in
     * tertiary is handed to k3_2.q after every statement.
     */
    public final n_2 evaluateStatements(ConfigHolder scope, d3_2... statements) {
        n_2 result = n_2.c;
        for (d3_2 statement : statements) {
            result = k3_2.d(statement);
            k3_2.q((ConfigHolder) this.tertiary);
            if (result instanceof com.google.android.gms.internal.measurement.o_2
                    || result instanceof com.google.android.gms.internal.measurement.m_2) {
                result = ((ListenerRegistration) this.primary).evaluate(scope, result);
            }
        }
        return result;
    }

    /**
     * The child shares this registration, and looks up names through this scope when they are not
     * defined locally.
     */
    public final ConfigHolder createChild() {
        return new ConfigHolder(this, (ListenerRegistration) this.secondary);
    }

    /**
     * Evaluates in this scope, so lookups start here and fall back to parent scopes.
     */
    public final n_2 evaluate(n_2 node) {
        return ((ListenerRegistration) this.secondary).evaluate(this, node);
    }

    /**
     * Kind-16 layout as in loadBundleFromPrefs. Null is treated as empty, and an empty Bundle
     * removes the key rather than storing an empty array.
     */
    public final void saveBundleToPrefs(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor prefsEditor = ((PreferenceStore) this.quaternary).getPreferences().edit();
        if (bundle.size() == 0) {
            prefsEditor.remove((String) this.primary);
        } else {
            String key = (String) this.primary;
            JSONArray values = new JSONArray();
            // Values are written as their toString text with a type code: String "s", Long "l",
            // Double "d". Example: a Double 1.5 under "rate" becomes
            // {"n":"rate","v":"1.5","t":"d"}, which loadBundleFromPrefs turns back into 1.5. Other
            // types such as Integer are logged and left out, and null values are skipped without a
            // log.
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", name);
                        entry.put("v", value.toString());
                        if (value instanceof String) {
                            entry.put("t", "s");
                        } else if (value instanceof Long) {
                            entry.put("t", "l");
                        } else if (value instanceof Double) {
                            entry.put("t", "d");
                        } else {
                            AnalyticsLogger logger = ((AnalyticsRuntime) ((PreferenceStore) this.quaternary).runtime).logger;
                            AnalyticsRuntime.checkInitialized(logger);
                            logger.error.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            continue;
                        }
                        values.put(entry);
                    } catch (JSONException e) {
                        AnalyticsLogger logger = ((AnalyticsRuntime) ((PreferenceStore) this.quaternary).runtime).logger;
                        AnalyticsRuntime.checkInitialized(logger);
                        logger.error.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            prefsEditor.putString(key, values.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this method does not block on storage.
        prefsEditor.apply();
        // The cache becomes the caller's Bundle itself, including any values that were not
        // serialized, so the next loadBundleFromPrefs returns it without re-reading storage.
        this.tertiary = bundle;
    }

    /**
     * Evaluates entries in the order the block's id iterator gives and returns the last result, or
     * n_2.c for an empty block. A result of type f_2 stops the loop early and is returned as it
     * is.
     */
    public final n_2 evaluateBlock(com.google.android.gms.internal.measurement.d_2 block) {
        n_2 result = n_2.c;
        Iterator iterator = block.q();
        while (iterator.hasNext()) {
            int id = (Integer) iterator.next();
            result = ((ListenerRegistration) this.secondary).evaluate(this, block.o(id));
            if (result instanceof com.google.android.gms.internal.measurement.f_2) {
                break;
            }
        }
        return result;
    }

    /**
     * Kind-15 scope: tertiary holds this scope's names, and primary holds the parent, which is
     * null at the root. Lookup climbs the parent chain until a scope holds the name. A name found
     * nowhere, including the root, throws IllegalArgumentException, for example "foo is not
     * defined".
     */
    public final n_2 resolveSymbol(String name) {
        if (((Map) this.tertiary).containsKey(name)) {
            return (n_2) ((Map) this.tertiary).get(name);
        }
        ConfigHolder parent = (ConfigHolder) this.primary;
        if (parent == null) {
            throw new IllegalArgumentException(Strings.concat(name, " is not defined"));
        }
        return parent.resolveSymbol(name);
    }

    /**
     * Writes only to this scope, even if a parent has the name, so a local entry can shadow an
     * outer one. Names present in quaternary are left unchanged, and a null node removes the local
     * entry.
     */
    public final void defineSymbol(String name, n_2 node) {
        if (((Map) this.quaternary).containsKey(name)) {
            return;
        }
        if (node == null) {
            ((Map) this.tertiary).remove(name);
            return;
        }
        ((Map) this.tertiary).put(name, node);
    }

    /**
     * When the name is not local but some ancestor holds it, the call moves to the parent and
     * recurses until it reaches the scope holding the name. Example: the root holds
     * "runtime.counter", so setSymbol on a child updates the root's entry rather than adding a
     * local copy. Otherwise it behaves like defineSymbol on this scope.
     */
    public final void setSymbol(String name, n_2 node) {
        if (!((Map) this.tertiary).containsKey(name)) {
            ConfigHolder parent = (ConfigHolder) this.primary;
            if (parent != null && parent.hasSymbol(name)) {
                ((ConfigHolder) this.primary).setSymbol(name, node);
                return;
            }
        }
        // The guard map is checked only in the scope that ends up storing the name.
        if (((Map) this.quaternary).containsKey(name)) {
            return;
        }
        if (node == null) {
            ((Map) this.tertiary).remove(name);
            return;
        }
        ((Map) this.tertiary).put(name, node);
    }

    /**
     * True if this scope or any ancestor holds the name; walks the same chain as resolveSymbol but
     * returns false instead of throwing.
     */
    public final boolean hasSymbol(String name) {
        if (((Map) this.tertiary).containsKey(name)) {
            return true;
        }
        ConfigHolder parent = (ConfigHolder) this.primary;
        if (parent != null) {
            return parent.hasSymbol(name);
        }
        return false;
    }

    /**
     * Kind-1 layout: framework ActionMode.Callback in primary, Context in secondary, wrapper list
     * in tertiary, menu cache in quaternary. The support mode and menu are turned into framework
     * wrappers before the callback sees them.
     */
    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, SupportMenu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        return callback.onPrepareActionMode(wrapActionMode(mode), getOrCreateMenu(menu));
    }

    /**
     * Kind-6 layout. When no ExtractorFactory was supplied, a new AlbumFilter is built on every
     * call and not stored. Its settings get flags set to 4 only when the item's extractorFlag is
     * true.
     */
    @Override
    public final AssetLoader createAssetLoader(EditedItem item, Looper looper, AssetLoaderListener listener,
            LoaderOptions options) {
        ExtractorFactory musicProvider = (ExtractorFactory) this.quaternary;
        if (musicProvider == null) {
            ExtractorSettings settings = new ExtractorSettings();
            if (item.extractorFlag) {
                synchronized (settings) {
                    settings.flags = 4;
                }
            }
            musicProvider = new AlbumFilter((Context) this.primary, settings);
        }
        Context mainContext = (Context) this.primary;
        SourceFactory formatCache = (SourceFactory) this.secondary;
        Clock formatParserFn = (Clock) this.tertiary;
        return new MediaAssetLoader(mainContext, item, musicProvider, formatCache, options.option, looper, listener,
                formatParserFn);
    }

    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        callback.onDestroyActionMode(wrapActionMode(mode));
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, SupportMenu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        return callback.onCreateActionMode(wrapActionMode(mode), getOrCreateMenu(menu));
    }

    /**
     * A new MediaPickerFragment wraps the item on each click; unlike modes and menus, items are
     * not cached.
     */
    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        Context context = (Context) this.secondary;
        return callback.onActionItemClicked(wrapActionMode(mode),
                new MediaPickerFragment(context, (SupportMenuItem) item));
    }

    /**
     * The names of all missing required fields are collected before throwing, so one exception
     * reports every gap. Example: with baseAddress and name unset, the message is "Missing
     * required properties: baseAddress name". The fourth slot is optional and may be null.
     */
    public final BinaryImage buildBinaryImage() {
        String missing;
        if ((Long) this.primary == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if ((Long) this.secondary == null) {
            missing = missing.concat(" size");
        }
        if ((String) this.tertiary == null) {
            missing = Strings.concat(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImage((Long) this.primary, (Long) this.secondary, (String) this.tertiary,
                (String) this.quaternary);
    }

    /**
     * Same check as buildBinaryImage, but all four slots are required: platform, version,
     * buildVersion and jailbroken.
     */
    public final OperatingSystem buildOsInfo() {
        String missing;
        if ((Integer) this.primary == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if ((String) this.secondary == null) {
            missing = missing.concat(" version");
        }
        if ((String) this.tertiary == null) {
            missing = Strings.concat(missing, " buildVersion");
        }
        if ((Boolean) this.quaternary == null) {
            missing = Strings.concat(missing, " jailbroken");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OperatingSystem((Integer) this.primary, (String) this.secondary, (String) this.tertiary,
                (Boolean) this.quaternary);
    }

    /**
     * Kind-9 layout: Database in primary, inserter in secondary, keyed delete statement in
     * tertiary, delete-all statement in quaternary. The statement is borrowed from its
     * SharedStatement and given back in the finally block, so it is returned even when the update
     * throws. A null key binds NULL to parameter 1.
     */
    public final void deleteByKey(String timestampKey) {
        ((Database) this.primary).assertOpen();
        Statement statement = ((SharedStatement) this.tertiary).acquire();
        if (timestampKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timestampKey, 1);
        }
        ((Database) this.primary).beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the delete returns normally, so a
            // failure ends the transaction without marking it successful.
            statement.executeUpdateDelete();
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
            ((SharedStatement) this.tertiary).release(statement);
        }
    }

    /**
     * Same borrow, transaction and release pattern as deleteByKey, using the statement in
     * quaternary, which has nothing bound.
     */
    public final void deleteAll() {
        ((Database) this.primary).assertOpen();
        Statement statement = ((SharedStatement) this.quaternary).acquire();
        ((Database) this.primary).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
            ((SharedStatement) this.quaternary).release(statement);
        }
    }

    /**
     * Depth-first walk that appends each node to visited only after all its dependencies, so
     * visited ends in dependencies-first order. current holds the nodes on the present path, and
     * meeting one of them again means a cycle. Example: A needs B and B needs C, so visiting A
     * yields [C, B, A]; if C also needed A, the walk would throw. Dependencies come from the
     * SimpleMap in secondary (kind 3), and a node with no entry has none.
     */
    public final void visitDependencies(Object node, ArrayList visited, HashSet current) {
        if (visited.contains(node)) {
            return;
        }
        if (current.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        current.add(node);
        ArrayList deps = (ArrayList) ((SimpleMap) this.secondary).getOrDefault(node, null);
        if (deps != null) {
            int depCount = deps.size();
            for (int pos = 0; pos < depCount; pos++) {
                visitDependencies(deps.get(pos), visited, current);
            }
        }
        // Moving the node from the path set to visited keeps current equal to the nodes on the
        // present recursion path.
        current.remove(node);
        visited.add(node);
    }

    /**
     * Kind-5 layout: input buffer in primary, inflate target in secondary, CueBuilder state in
     * tertiary, Inflater in quaternary. The input runs from offset to offset + length. After
     * optional decompression, it is split into sections, each a type byte plus a 16-bit length.
     * Each end section with complete state yields one bitmap cue, and all cues go to output in a
     * single CuesWithTiming.
     */
    @Override
    public final void parse(byte[] bytes, int offset, int length, OutputOptions options, ResultConsumer output) {
        ((ParsableBytes) this.primary).resetData(offset + length, bytes);
        ((ParsableBytes) this.primary).setPosition(offset);
        ParsableBytes pixelData = (ParsableBytes) this.primary;
        // A leading 0x78 byte marks a zlib stream that is inflated first.
        if (pixelData.bytesLeft() > 0 && (pixelData.data[pixelData.position] & 0xFF) == 120) {
            // One Inflater is created on first use and reused by later calls.
            if ((Inflater) this.quaternary == null) {
                this.quaternary = new Inflater();
            }
            // When inflation fails, the original bytes are parsed as they are.
            if (Util.inflate(pixelData, (ParsableBytes) this.secondary, (Inflater) this.quaternary)) {
                ParsableBytes decompressBuffer = (ParsableBytes) this.secondary;
                byte[] decompressedBytes = decompressBuffer.data;
                pixelData.resetData(decompressBuffer.limit, decompressedBytes);
            }
        }
        // State is cleared at the start of each call, so a partial set left from earlier input
        // does not carry into this one.
        CueBuilder palmParser = (CueBuilder) this.tertiary;
        palmParser.planeWidth = 0;
        palmParser.planeHeight = 0;
        palmParser.bitmapX = 0;
        palmParser.bitmapY = 0;
        palmParser.bitmapWidth = 0;
        palmParser.bitmapHeight = 0;
        palmParser.bitmapData.resetSize(0);
        palmParser.colorsSet = false;
        ArrayList list = new ArrayList<>();
        // Three bytes is the smallest header: one type byte plus a two-byte length.
        while (((ParsableBytes) this.primary).bytesLeft() >= 3) {
            ParsableBytes buffer = (ParsableBytes) this.primary;
            CueBuilder parsedObject = (CueBuilder) this.tertiary;
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextPosition = buffer.position + sectionLength;
            Cue cue;
            // A section claiming more bytes than remain ends the loop: the position jumps to the
            // limit, leaving fewer than 3 bytes.
            if (nextPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                // Section 20 defines the palette, 21 the bitmap data, 22 the plane size and
                // bitmap position; 128 ends the set and builds the cue.
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20: {
                            // The body is 2 skipped bytes followed by 5-byte entries (index, Y,
                            // Cr, Cb, alpha), so its length must be 2 more than a multiple of 5.
                            // Example: length 12 passes, 12/5 gives 2 entries, and 2+10 bytes are
                            // read. Any other length leaves the palette untouched.
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            buffer.skipBytes(2);
                            int[] palette = parsedObject.palette;
                            // Indexes not named in this section become 0, which is fully
                            // transparent in ARGB.
                            Arrays.fill(palette, 0);
                            int entryCount = sectionLength / 5;
                            for (int entry = 0; entry < entryCount; entry++) {
                                int paletteIndex = buffer.readUnsignedByte();
                                int luma = buffer.readUnsignedByte();
                                int colorDifferenceRed = buffer.readUnsignedByte();
                                int colorDifferenceBlue = buffer.readUnsignedByte();
                                int alpha = buffer.readUnsignedByte();
                                // Cr and Cb are centered on 128 before conversion, and each
                                // channel is clamped to 0..255. Example: Y=128, Cr=128, Cb=128
                                // with alpha 255 gives 0xFF808080, mid gray.
                                double y = luma;
                                double cr = colorDifferenceRed - 128;
                                double cb = colorDifferenceBlue - 128;
                                // Converts the Y, Cr, Cb and alpha entry to ARGB.
                                palette[paletteIndex] = Util.constrainValue((int) (1.402 * cr + y), 0, 255) << 16
                                        | alpha << 24
                                        | Util.constrainValue((int) (y - 0.34414 * cb - cr * 0.71414), 0, 255) << 8
                                        | Util.constrainValue((int) (cb * 1.772 + y), 0, 255);
                            }
                            parsedObject.colorsSet = true;
                            break;
                        }
                        case 21: {
                            if (sectionLength < 4) {
                                break;
                            }
                            // Three bytes are skipped, then the top bit of a flag byte selects
                            // header parsing. That header holds a 24-bit data length, width and
                            // height. The length counts the 4 size bytes, so 4 is subtracted and
                            // the buffer is sized to the pixel data alone. The header's 7 bytes
                            // also come out of the remaining count, hence 4 + 7 = 11.
                            buffer.skipBytes(3);
                            boolean isFirstSection = (buffer.readUnsignedByte() & 0x80) != 0;
                            int remainingBytes = sectionLength - 4;
                            ParsableBytes bitmapData = parsedObject.bitmapData;
                            if (isFirstSection) {
                                if (remainingBytes < 7) {
                                    break;
                                }
                                int dataLength = buffer.readUnsignedInt24();
                                if (dataLength < 4) {
                                    break;
                                }
                                parsedObject.bitmapWidth = buffer.readUnsignedShort();
                                parsedObject.bitmapHeight = buffer.readUnsignedShort();
                                dataLength -= 4;
                                bitmapData.resetSize(dataLength);
                                remainingBytes = sectionLength - 11;
                            }
                            // Later fragments append at the current write position. The copy is
                            // capped at the buffer's limit, so extra bytes are ignored and an
                            // already full buffer takes nothing.
                            int writePosition = bitmapData.position;
                            int dataLimit = bitmapData.limit;
                            if (writePosition < dataLimit && remainingBytes > 0) {
                                int count = Math.min(remainingBytes, dataLimit - writePosition);
                                buffer.readBytes(bitmapData.data, writePosition, count);
                                bitmapData.setPosition(writePosition + count);
                            }
                            break;
                        }
                        case 22: {
                            // 19 bytes cover plane width and height (4), 11 skipped bytes, and
                            // bitmap x and y (4).
                            if (sectionLength < 19) {
                                break;
                            }
                            parsedObject.planeWidth = buffer.readUnsignedShort();
                            parsedObject.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            parsedObject.bitmapX = buffer.readUnsignedShort();
                            parsedObject.bitmapY = buffer.readUnsignedShort();
                            break;
                        }
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    ParsableBytes bitmapData = parsedObject.bitmapData;
                    int dataLimit;
                    // A cue is built only when plane and bitmap sizes are nonzero, a palette has
                    // arrived and the bitmap buffer was filled exactly to its declared length;
                    // otherwise the set is dropped.
                    if (parsedObject.planeWidth != 0 && parsedObject.planeHeight != 0
                            && parsedObject.bitmapWidth != 0 && parsedObject.bitmapHeight != 0
                            && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit
                            && parsedObject.colorsSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = parsedObject.bitmapWidth * parsedObject.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixelWriteIndex = 0;
                        while (pixelWriteIndex < pixelCount) {
                            // Run-length pixels: a nonzero byte is one pixel of that palette
                            // color. A zero byte is followed by a control byte, and a control byte
                            // of 0 writes nothing. Bit 0x40 selects a 14-bit run length (low 6
                            // bits plus the next byte) instead of a 6-bit one. Bit 0x80 reads an
                            // explicit palette index instead of using entry 0. Example: 00 85 03
                            // fills 5 pixels with palette[3].
                            int colorIndex = bitmapData.readUnsignedByte();
                            int[] palette = parsedObject.palette;
                            int nextIndex;
                            if (colorIndex != 0) {
                                nextIndex = pixelWriteIndex + 1;
                                pixels[pixelWriteIndex] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 0x40) == 0
                                        ? switchBits & 0x3F
                                        : (switchBits & 0x3F) << 8 | bitmapData.readUnsignedByte();
                                int fillColor = (switchBits & 0x80) == 0
                                        ? palette[0]
                                        : palette[bitmapData.readUnsignedByte()];
                                nextIndex = runLength + pixelWriteIndex;
                                Arrays.fill(pixels, pixelWriteIndex, nextIndex, fillColor);
                            }
                            pixelWriteIndex = nextIndex;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, parsedObject.bitmapWidth,
                                parsedObject.bitmapHeight, Bitmap.Config.ARGB_8888);
                        // Position and size are given as fractions of the plane. Example: a plane
                        // of 1920x1080 with a 960x135 bitmap at (480, 810) gives 0.25 across, 0.75
                        // down, width 0.5 and height 0.125.
                        float bitmapX = parsedObject.bitmapX;
                        float planeWidth = parsedObject.planeWidth;
                        float bitmapY = parsedObject.bitmapY;
                        float planeHeight = parsedObject.planeHeight;
                        float widthFraction = parsedObject.bitmapWidth / planeWidth;
                        float heightFraction = parsedObject.bitmapHeight / planeHeight;
                        cue = new Cue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                Integer.MIN_VALUE, -3.4028235E38F, widthFraction, heightFraction, false, -16777216,
                                Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // The set state is reset whether or not a cue was built, so each end section
                    // starts a fresh set.
                    parsedObject.planeWidth = 0;
                    parsedObject.planeHeight = 0;
                    parsedObject.bitmapX = 0;
                    parsedObject.bitmapY = 0;
                    parsedObject.bitmapWidth = 0;
                    parsedObject.bitmapHeight = 0;
                    bitmapData.resetSize(0);
                    parsedObject.colorsSet = false;
                }
                // Jumping by the declared length skips unknown section types, rejected short
                // sections and any unread bytes inside known ones.
                buffer.setPosition(nextPosition);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        output.accept(new CuesWithTiming(list, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Looks up wrappers by identity of the support mode. A first-seen mode gets a new wrapper
     * appended to the list, so later callbacks for that mode reuse it.
     */
    public final ActionModeWrapper wrapActionMode(SupportActionMode mode) {
        int size = ((ArrayList) this.tertiary).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper entry = (ActionModeWrapper) ((ArrayList) this.tertiary).get(i);
            if (entry != null && entry.wrappedMode == mode) {
                return entry;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.secondary, mode);
        ((ArrayList) this.tertiary).add(wrapper);
        return wrapper;
    }

    /**
     * Kind-7 layout: TrackInfo list in primary (one per composition item), SampleExporter by track
     * type in secondary, flags by key in tertiary. checkState fails when the track has no format
     * of that type.
     */
    public final androidx.media3.common.b_2 getFormat(int trackIndex, int trackType) {
        SparseArray formats = ((TrackInfo) ((List) this.primary).get(trackIndex)).formats;
        androidx.media3.common.util.Assertions.checkState(Util.contains(formats, trackType));
        return (androidx.media3.common.b_2) formats.get(trackType);
    }

    /**
     * Menus are cached by support menu in the SimpleMap, so create and prepare calls for one
     * support menu get the same wrapper.
     */
    public final Menu getOrCreateMenu(SupportMenu supportMenu) {
        Menu menu = (Menu) ((SimpleMap) this.quaternary).getOrDefault(supportMenu, null);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.secondary, supportMenu);
            ((SimpleMap) this.quaternary).put(supportMenu, menu);
        }
        return menu;
    }

    /**
     * Counts how many of track types 1 and 2 appear in any track, giving 0, 1 or 2. Example: track
     * 0 with type 1 and track 1 with types 1 and 2 gives 2.
     */
    public final int countTrackTypes() {
        int hasFirstType = 0;
        int hasSecondType = 0;
        for (int i = 0; i < ((List) this.primary).size(); i++) {
            SparseArray formats = ((TrackInfo) ((List) this.primary).get(i)).formats;
            if (Util.contains(formats, 1)) {
                hasFirstType = 1;
            }
            if (formats.indexOfKey(2) >= 0) {
                hasSecondType = 1;
            }
        }
        return hasFirstType + hasSecondType;
    }

    @Override
    public final int getCueBehavior() {
        return 2;
    }

    /**
     * Returns null when no exporter was added for that type.
     */
    public final SampleExporter getSampleExporter(int trackType) {
        return (SampleExporter) ((SparseArray) this.secondary).get(trackType);
    }

    /**
     * An expectedCount of -1 in any track means not ready. After that check, each track's format
     * count must equal its expectedCount. Example: a track expecting 2 that holds only a type-1
     * format gives false.
     */
    public final boolean allTracksReady() {
        for (int i = 0; i < ((List) this.primary).size(); i++) {
            if (((TrackInfo) ((List) this.primary).get(i)).expectedCount == -1) {
                return false;
            }
        }
        for (int i = 0; i < ((List) this.primary).size(); i++) {
            TrackInfo track = (TrackInfo) ((List) this.primary).get(i);
            if (track.expectedCount != track.formats.size()) {
                return false;
            }
        }
        return true;
    }

    public final void insertEntry(StoredEntry entry) {
        ((Database) this.primary).assertOpen();
        ((Database) this.primary).beginTransaction();
        try {
            ((EntityInserter) this.secondary).insert(entry);
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
        }
    }

    /**
     * A second exporter for the same type fails checkState instead of replacing the first.
     */
    public final void addSampleExporter(int trackType, SampleExporter exporter) {
        androidx.media3.common.util.Assertions.checkState(!Util.contains((SparseArray) this.secondary, trackType),
                "Exactly one SampleExporter can be added for each track type.");
        ((SparseArray) this.secondary).put(trackType, exporter);
    }

    /**
     * The track type comes from format.o via TrackTypes. Each track holds at most one format per
     * type, so a repeat fails checkState.
     */
    public final void addFormat(int trackIndex, androidx.media3.common.b_2 format) {
        int trackType = TrackTypes.getTrackType(format.o);
        SparseArray formats = ((TrackInfo) ((List) this.primary).get(trackIndex)).formats;
        androidx.media3.common.util.Assertions.checkState(!Util.contains(formats, trackType));
        formats.put(trackType, format);
    }

    /**
     * True once the track holds formats of more than one type, since formats is keyed by type.
     */
    public final boolean hasMultipleFormats(int trackIndex) {
        return ((TrackInfo) ((List) this.primary).get(trackIndex)).formats.size() > 1;
    }

    /**
     * The first value for a key wins. A later call must pass the same value or checkState fails,
     * and a matching repeat changes nothing.
     */
    public final void setFlag(int key, boolean flag) {
        if (Util.contains((SparseArray) this.tertiary, key)) {
            androidx.media3.common.util.Assertions.checkState(flag == ((Boolean) ((SparseArray) this.tertiary).get(key)).booleanValue());
            return;
        }
        ((SparseArray) this.tertiary).put(key, flag);
    }

    /**
     * Builds the containers for the given kind. Kinds 20 and 21 leave all slots null. Any kind not
     * listed, including numbers the typed constructors use such as 9, gets three ObjectPool(256,
     * 0) instances and a 32-element array.
     */
    public ConfigHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.primary = new ObjectPool(10, 1);
                this.secondary = new SimpleMap();
                this.tertiary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                break;
            case 5:
                this.primary = new ParsableBytes();
                this.secondary = new ParsableBytes();
                this.tertiary = new CueBuilder();
                break;
            case 8:
                this.primary = new ArrayMap();
                this.secondary = new SparseArray<>();
                this.tertiary = new LongSparseArray();
                this.quaternary = new ArrayMap();
                break;
            case 10:
                this.primary = null;
                this.secondary = new ArrayList<>();
                this.tertiary = null;
                this.quaternary = "";
                break;
            case 12:
                this.quaternary = Collections.emptyList();
                break;
            case 14: {
                // Kind 14 builds a two-level scope: a root in tertiary with no parent and a child
                // in secondary, both using the registration in primary. "require" and
                // "runtime.counter" are set on the root; since it has no parent, setSymbol stores
                // them there. The module registry in quaternary gets "internal.platform". Code
                // evaluated in the child reaches these names through the parent chain.
                ListenerRegistration registration = new ListenerRegistration(6);
                this.primary = registration;
                ConfigHolder root = new ConfigHolder((ConfigHolder) null, registration);
                this.tertiary = root;
                this.secondary = root.createChild();
                androidx.lifecycle.c0_2 modules = new androidx.lifecycle.c0_2(2);
                this.quaternary = modules;
                ((ConfigHolder) this.tertiary).setSymbol("require", new g9_2(modules));
                androidx.lifecycle.c0_2 registeredModules = (androidx.lifecycle.c0_2) this.quaternary;
                com.google.android.gms.internal.measurement.d1_2 platform =
                        com.google.android.gms.internal.measurement.d1_2.a;
                registeredModules.a.put("internal.platform", platform);
                ((ConfigHolder) this.tertiary).setSymbol("runtime.counter",
                        new com.google.android.gms.internal.measurement.g_2(0.0));
                break;
            }
            case 17:
                this.primary = new Object();
                // Handler callbacks run on the main thread, whatever thread builds the holder.
                this.secondary = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 2));
                break;
            case 23:
                this.primary = new JSONObject();
                this.secondary = Defaults.DEFAULT;
                this.tertiary = new JSONArray();
                this.quaternary = new JSONObject();
                break;
            case 20:
            case 21:
                break;
            default:
                this.primary = new ObjectPool(256, 0);
                this.secondary = new ObjectPool(256, 0);
                this.tertiary = new ObjectPool(256, 0);
                this.quaternary = new FragmentInitCoroutine[32];
                break;
        }
    }

    /**
     * Stores the slots as given without checks, so the caller must pick a kind and values matching
     * the layout the methods expect.
     */
    public ConfigHolder(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 16: the empty Bundle in secondary is what loadBundleFromPrefs returns when nothing
     * usable is stored. tertiary starts null, so the first load reads storage.
     */
    public ConfigHolder(PreferenceStore store) {
        this.kind = 16;
        this.quaternary = store;
        Preconditions.checkNotEmpty("default_event_parameters");
        this.primary = "default_event_parameters";
        this.secondary = new Bundle();
    }

    /**
     * Kind 15 scope: two empty maps, tertiary for values and quaternary for names that
     * defineSymbol and setSymbol refuse to change. A null parent marks a root.
     */
    public ConfigHolder(ConfigHolder parent, ListenerRegistration registration) {
        this.kind = 15;
        this.tertiary = new HashMap<>();
        this.quaternary = new HashMap<>();
        this.primary = parent;
        this.secondary = registration;
    }

    /**
     * The listener is added to the source during construction and also kept in quaternary next to
     * the source in tertiary.
     */
    public ConfigHolder(ObservableSource source, ListenerRegistration registration) {
        this.kind = 18;
        this.secondary = registration;
        this.tertiary = source;
        ChangeListener function = new ChangeListener(this, 0);
        this.quaternary = function;
        source.addListener(function);
        this.primary = new HashSet<>();
    }

    /**
     * Builds a chain: each cause becomes another kind-22 holder in quaternary, recursing until
     * getCause returns null.
     */
    public ConfigHolder(Throwable th, StackTraceTrimmer trimmer) {
        this.kind = 22;
        this.primary = th.getLocalizedMessage();
        this.secondary = th.getClass().getName();
        this.tertiary = trimmer.trim(th.getStackTrace());
        Throwable cause = th.getCause();
        this.quaternary = cause != null ? new ConfigHolder(cause, trimmer) : null;
    }

    /**
     * Kind 9: the statement helpers are built once against the same Database; tertiary serves
     * deleteByKey and quaternary serves deleteAll.
     */
    public ConfigHolder(Database db) {
        this.kind = 9;
        this.primary = db;
        this.secondary = new EntryInserter(this, db, 4);
        this.tertiary = new EntryStatement(this, db, 0);
        this.quaternary = new EntryStatement(this, db, 1);
    }

    /**
     * Kind 19: the chain tail starts as the task from ColorStateListReader.forResult(null), and a
     * ProgressPoller is handed to the executor during construction, before any submitTask call.
     */
    public ConfigHolder(Executor executor) {
        this.kind = 19;
        this.secondary = ColorStateListReader.forResult(null);
        this.tertiary = new Object();
        this.quaternary = new ThreadLocal<>();
        this.primary = executor;
        executor.execute(new ProgressPoller(this, 1));
    }

    /**
     * Kind 0 takes the application context, so the long-lived singleton keeps no reference to the
     * caller's context; all four trackers share that context and executor.
     */
    public ConfigHolder(Context context, TaskExecutor executor) {
        this.kind = 0;
        Context applicationContext = context.getApplicationContext();
        this.primary = new PrimaryTracker(applicationContext, executor);
        this.secondary = new SecondaryTracker(applicationContext, executor);
        this.tertiary = new TertiaryTracker(applicationContext, executor);
        this.quaternary = new QuaternaryTracker(applicationContext, executor);
    }

    /**
     * Kind 4 reads the vector in field 6 of the table, where a field offset of 0 means the field
     * is absent and gives zero entries. Otherwise the int at position + o is an offset relative to
     * its own location that leads to the vector, whose first int is its length. Two chars are
     * reserved per entry because Character.toChars writes one or two chars.
     */
    public ConfigHolder(Typeface typeface, MetadataList table) {
        this.kind = 4;
        this.quaternary = typeface;
        this.primary = table;
        this.tertiary = new b0_2(1024);
        FlatTable t = (MetadataList) this.primary;
        int o = t.fieldOffset(6);
        int entryCount;
        if (o != 0) {
            int vectorOffset = o + t.position;
            int vectorStart = t.buffer.getInt(vectorOffset) + vectorOffset;
            entryCount = t.buffer.getInt(vectorStart);
        } else {
            entryCount = 0;
        }
        this.secondary = new char[entryCount * 2];
        FlatTable t2 = (MetadataList) this.primary;
        int o2 = t2.fieldOffset(6);
        int entryCount2;
        if (o2 != 0) {
            int vectorOffset = o2 + t2.position;
            int vectorStart = t2.buffer.getInt(vectorOffset) + vectorOffset;
            entryCount2 = t2.buffer.getInt(vectorStart);
        } else {
            entryCount2 = 0;
        }
        // Entry i's code point from field 4, or 0 when absent, is written at char index i*2. The
        // entry is then passed to the b0_2 instance with range 0 to b() - 1, after checking that
        // b() is positive.
        for (int i = 0; i < entryCount2; i++) {
            e0_2 metadata = new e0_2(this, i);
            FlatTable entry = metadata.c();
            int codepointOffset = entry.fieldOffset(4);
            Character.toChars(codepointOffset != 0 ? entry.buffer.getInt(codepointOffset + entry.position) : 0,
                    (char[]) this.secondary, i * 2);
            com.bumptech.glide.c_2.f("invalid metadata codepoint length", metadata.b() > 0);
            ((b0_2) this.tertiary).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Kind 6: quaternary starts null, so createAssetLoader builds its default extractor factory.
     */
    public ConfigHolder(Context context, SourceFactory formatParserFn, Clock listener) {
        this.kind = 6;
        this.primary = context;
        this.secondary = formatParserFn;
        this.tertiary = listener;
        this.quaternary = null;
    }

    /**
     * Kind 1: the wrapper list and menu cache used by wrapActionMode and getOrCreateMenu start
     * empty.
     */
    public ConfigHolder(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList<>();
        this.quaternary = new SimpleMap();
    }

    /**
     * One TrackInfo per composition item keeps list indexes aligned with item indexes.
     */
    public ConfigHolder(CompositionSpec composition) {
        this.kind = 7;
        this.primary = new ArrayList<>();
        for (int i = 0; i < composition.items.size(); i++) {
            ((List) this.primary).add(new TrackInfo());
        }
        this.secondary = new SparseArray<>();
        this.tertiary = new SparseArray<>();
        this.quaternary = new SparseArray<>();
    }
}
