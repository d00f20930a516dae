/*
 * Shows album rows from the list held by differ: the row count and each bound row both read
 * differ.f, so that list is the only source of rows. Each row gets the album's name and count, a
 * center-cropped Glide thumbnail from the folder uri, a selected state when its position equals
 * selectedIndex, and a ChoiceClickListener carrying this adapter and the row's holder.
 */
package albums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y2_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import com.bumptech.glide.Glide;

import adapters.ImageBindingHolder;
import kb.MediaFolder;
import language.ui.ChoiceClickListener;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * A list of albums (name, count, first video's thumbnail) whose picked row is marked and reported
 * to the listener: the picker's album sheet, and the editor's split strip.
 */
public final class AlbumAdapter extends y0_2 {
    public final Object listener;
    /**
     * Two folders are the same row when their names match, and their contents also need equal
     * sizes. An album going from 12 to 13 videos is an update of the same row, while a renamed
     * album counts as one removal and one insertion.
     */
    public final f_2 differ = new f_2(this, new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((MediaFolder) oldItem).name.equals(((MediaFolder) newItem).name);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame(oldItem, newItem) && ((MediaFolder) oldItem).size == ((MediaFolder) newItem).size;
        }
    });
    public int selected;
    public int selectedIndex;

    public AlbumAdapter(Object listener) {
        this.listener = listener;
    }

    /**
     * The context is not kept; this only delegates to the one-argument constructor.
     */
    public AlbumAdapter(Context context, Object listener) {
        this(listener);
    }

    @Override
    public int a() {
        return differ.f.size();
    }

    @Override
    public z1_2 f(RecyclerView parent) {
        // Inflating against parent with attachToRoot false gives the row its parent's layout
        // params and leaves the adding to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item_layout, parent, false);
        return new ImageBindingHolder(this, new y2_2(view));
    }

    @Override
    public void e(z1_2 holder0, int position) {
        ImageBindingHolder holder = (ImageBindingHolder) holder0;
        MediaFolder folder = (MediaFolder) differ.f.get(position);
        y2_2 binding = holder.layoutBinding;
        binding.name.setText(folder.name);
        binding.count.setText(String.valueOf(folder.size));
        // Only the row at selectedIndex is marked, so a new selectedIndex shows only once the old
        // and new rows are bound again.
        binding.x.setSelected(position == selectedIndex);
        Glide.with(binding.image).load(folder.uri).centerCrop().into(binding.image);
        binding.x.setOnClickListener(new ChoiceClickListener(this, 1, holder));
    }
}
