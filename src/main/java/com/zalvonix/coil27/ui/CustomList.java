/*
 * Adapts parallel arrays of captions and image resource ids to list rows, inflating
 * R.layout.list_item through the owning fragment's inflater. One position indexes both arrays, so
 * imageId must be at least as long as caption.
 */
package com.zalvonix.coil27.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.R;

public class CustomList extends ArrayAdapter<String> {

    private final String[] caption;
    private final Fragment context;
    private final Integer[] imageId;

    public CustomList(Fragment context, String[] caption, Integer[] imageId) {
        // The fragment's activity is the base adapter's context, and caption supplies the item
        // count.
        super(context.getActivity(), R.layout.list_item, caption);
        this.context = context;
        this.caption = caption;
        this.imageId = imageId;
    }

    // Парні рядки отримують альтернативний фон
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call, so the background set on even rows never carries
        // over to odd ones: positions 0, 2 and 4 get the alternate color, while 1 and 3 keep the
        // layout's own background.
        View customView = inflater.inflate(R.layout.list_item, null, true);
        if (position%2==0) {
            customView.setBackgroundColor(getContext().getResources().getColor(R.color.list_row_alternate_background));
        }
        TextView txtCaption = customView.findViewById(R.id.txt_caption);
        ImageView imageView = customView.findViewById(R.id.img_ico);
        txtCaption.setText(caption[position]);
        imageView.setImageResource(imageId[position]);
        return customView;
    }
}
