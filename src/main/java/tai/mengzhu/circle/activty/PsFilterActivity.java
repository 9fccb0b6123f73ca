/*
 * Displays one image file whose path arrives in the intent under "path". start() is the way in.
 * initViews loads the path with Glide into the photo view.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Shows a photo, taken by the camera or picked from the album.
 */
public class PsFilterActivity extends AdActivity {

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, PsFilterActivity.class).putExtra("path", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_filter;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("滤镜");
        // The back button calls onBack(), the same method AdActivity routes the system back
        // through, so both close the screen the same way.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBack());
        // Glide loads off the main thread and ties the request to this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("path")).into((ImageView) findViewById(R.id.iv_photo));
    }
}
