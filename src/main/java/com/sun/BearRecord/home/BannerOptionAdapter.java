/*
 * Adapter for a fixed grid of thirty banner choices. Position 0 means "auto" and positions 1 to 29
 * mean "banner_01" to "banner_29". The constructor turns a stored mode string into a position, and
 * getSelectedMode turns the current position back into a mode string. setSelectedPosition moves
 * the highlight. getView draws each cell's mipmap image and gives the selected cell a check mark
 * and a thicker, darker outline.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;

class BannerOptionAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Set from modeToPosition, which only yields 0 to 29. setSelectedPosition stores whatever grid
     * position it is given.
     */
    private int selectedPosition;

    BannerOptionAdapter(Context context, String mode) {
        this.context = context;
        this.selectedPosition = modeToPosition(mode);
    }

    @Override
    public int getCount() {
        return 30;
    }

    @Override
    public Object getItem(int position) {
        return getMode(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    String getSelectedMode() {
        return getMode(selectedPosition);
    }

    /**
     * Yields 0 for null, "auto", text that does not parse, or an out-of-range number. For example,
     * "banner_07" gives 7, "banner_30" gives 0 and "banner_x" gives 0 through the caught
     * exception.
     */
    private int modeToPosition(String mode) {
        if (mode == null || "auto".equals(mode)) return 0;
        try {
            int bannerId = Integer.parseInt(mode.replace("banner_", ""));
            return bannerId >= 1 && bannerId <= 29 ? bannerId : 0;
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private String getMode(int position) {
        // %02d pads to two digits, so 5 becomes "banner_05" and 12 becomes "banner_12".
        return position == 0 ? "auto" : String.format("banner_%02d", position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_banner_option, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The "auto" cell shows the banner_00 picture, although its mode string is "auto".
        String imageName = position == 0 ? "banner_00" : String.format("banner_%02d", position);
        // The image is looked up by name at run time. getIdentifier returns 0 when no mipmap has
        // that name.
        int imageRes = context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());
        holder.image.setImageResource(imageRes);

        boolean selected = position == selectedPosition;
        holder.check.setVisibility(selected ? View.VISIBLE : View.GONE);

        // A new outline is built on every bind, so a recycled cell never keeps the border of its
        // previous selection state.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        background.setCornerRadius(dp(13));
        background.setStroke(dp(selected ? 3 : 1), Color.parseColor(selected ? "#171816" : "#777873"));
        holder.frame.setBackground(background);
        return convertView;
    }

    private int dp(int value) {
        // Converts dp to pixels, with +0.5 rounding to the nearest pixel. At density 2.0, 13 dp
        // gives 26.5 and then 26 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class ViewHolder {
        final View frame;
        final ImageView image;
        final TextView check;

        ViewHolder(View view) {
            frame = view.findViewById(R.id.banner_option_frame);
            image = view.findViewById(R.id.banner_option_image);
            check = view.findViewById(R.id.banner_option_check);
        }
    }
}
