/*
 * Checks that ShareGridAdapter builds one grid cell per item map. Each cell takes its platform
 * from the map's "plat" entry and shows the platform's name and a 48-pixel-wide icon bitmap. It
 * also checks that a cell passed back as convertView is refilled for its new position.
 */
package com.weltaria.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltaria.common.interior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ShareGridAdapterTest {

    @Test
    public void showsEachPlatformsNameAndIconAlsoInARecycledCell() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        // Three platforms, so getCount must be 3, and positions 0 to 2 must show QQ, WeChat and
        // Twitter in that order.
        for (DBTShare.C2DXPlatType plat : new DBTShare.C2DXPlatType[]{DBTShare.C2DXPlatType.C2DXPlatTypeQQ,
                DBTShare.C2DXPlatType.C2DXPlatTypeWeChat, DBTShare.C2DXPlatType.C2DXPlatTypeTwitter}) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("plat", plat);
            items.add(item);
        }
        ShareGridAdapter adapter = new ShareGridAdapter(app, items);
        assertEquals(3, adapter.getCount());

        String[] names = {"QQ", "WeChat", "Twitter"};
        for (int i = 0; i < names.length; i++) {
            // A null convertView asks the adapter for a new cell; each call gets its own
            // FrameLayout parent.
            View view = adapter.getView(i, null, new FrameLayout(app));
            assertEquals(names[i], ((TextView) view.findViewById(R.id.share_icon_name_text)).getText().toString());
            Bitmap icon = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.share_icon_iamge)).getDrawable()).getBitmap();
            assertNotNull(icon);
            assertEquals(48, icon.getWidth());
        }

        // The cell built for Twitter at position 2 is reused for position 0, so its text must be
        // replaced with QQ and not kept from the old item.
        View recycled = adapter.getView(0, adapter.getView(2, null, new FrameLayout(app)), new FrameLayout(app));
        assertEquals("QQ", ((TextView) recycled.findViewById(R.id.share_icon_name_text)).getText().toString());
    }
}
