/*
 * Feeds a grid of share targets, where each list entry is a map whose "plat" value picks the icon
 * and label of one cell. getView reuses a recycled cell when given one, then fills its image and
 * text from resources by platform type. Count, item and id come straight from the list and the
 * position.
 */
package com.weltaria.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltaria.common.UserApp;
import com.weltaria.common.interior.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareGridAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held as passed in; each map must carry a DBTShare.C2DXPlatType under the key "plat".
     */
    private ArrayList<HashMap<String, Object>> mItems;

    public ShareGridAdapter(Context context, ArrayList<HashMap<String, Object>> lstImageItem) {
        mContext = context;
        mItems = lstImageItem;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes if the list is reordered.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the parent's layout params are not applied to the cell
            // root; a new cell is made only when none is recycled.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dbt_share_item, null);
        }

        ImageView imgView = convertView.findViewById(R.id.share_icon_iamge);
        TextView txtView = convertView.findViewById(R.id.share_icon_name_text);

        // A missing or null "plat" value makes the switch below throw NullPointerException, and a
        // value of another type fails the cast with ClassCastException.
        DBTShare.C2DXPlatType platType = (DBTShare.C2DXPlatType) mItems.get(position).get("plat");

        switch (platType) {
            case C2DXPlatTypeQQ:
                // The bitmap is decoded from resources on every bind, recycled cells included.
                imgView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.dbt_share_qq));

                txtView.setText(mContext.getResources().getString(R.string.dbt_share_qq));
                break;

            case C2DXPlatTypeWeChat:
                imgView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.dbt_share_wechat));

                txtView.setText(mContext.getResources().getString(R.string.dbt_share_wechat));
                break;

            case C2DXPlatTypeSinaWeibo:
                imgView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.dbt_share_weibo));

                txtView.setText(mContext.getResources().getString(R.string.dbt_share_sina));
                break;

            case C2DXPlatTypeFacebook:
                imgView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.dbt_share_facebook));

                txtView.setText(mContext.getResources().getString(R.string.dbt_share_facebook));
                break;

            case C2DXPlatTypeLine:
                imgView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.dbt_share_line));

                txtView.setText(mContext.getResources().getString(R.string.dbt_share_line));
                break;

            case C2DXPlatTypeTwitter:
                imgView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.dbt_share_twitter));

                txtView.setText(mContext.getResources().getString(R.string.dbt_share_twitter));
                break;

            default:
                // Any other platform type only writes a debug log, and the cell's views keep what
                // they held, which for a recycled cell is the earlier item's icon and name.
                UserApp.LogD("Unknown Share");
        }

        return convertView;
    }
}
