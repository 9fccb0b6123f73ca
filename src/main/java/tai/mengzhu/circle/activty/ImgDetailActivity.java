/*
 * Shows one image, loaded from a URL passed in the "img" extra, and lets the user save it to
 * storage. start packs the URL into the Intent; initViews shows the banners, loads the image with
 * Glide, and wires the back and download buttons. A download click first asks for write-storage
 * permission, and only when it is granted does WallpaperSaver save the image. Both save outcomes
 * call hideLoading; success also hands the path to MediaUtils.scanFile and shows a toast, while a
 * denied permission does nothing.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.erbdf.ndrfy.fdtrt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DownloadCallback;
import tai.mengzhu.circle.util.WallpaperSaver;

public class ImgDetailActivity extends AdActivity {
    @BindView(R.id.rvImage)
    ImageView rvImage;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;


    /**
     * Kept in a field because the download handler reads it long after initViews returns.
     */
    private String imgUrl;

    public static void start(Context context, String imgUrl) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        // Passes the two banner containers from this layout to the inherited showBanners.
        showBanners(findViewById(R.id.bannerView),findViewById( R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);

        imgUrl = getIntent().getStringExtra("img");
        Glide.with(mContext)
                .load(imgUrl)
                .placeholder(R.mipmap.img_default).into(rvImage);

        ivDownload.setOnClickListener(this::onDownloadClick);

    }

    private void onBackClick(View view) {
        finish();
    }


    private void onDownloadClick(View view) {
        // The second argument is the text PermissionUtils receives for this request; the last
        // argument names the one permission asked for.
        PermissionUtils.request(mActivity, "保存壁纸"
                , new PermissionUtils.Callback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        // Runs only after permission is granted; the result comes back through the
                        // DownloadCallback below.
                        WallpaperSaver.INSTANCE.save(mActivity, imgUrl, new DownloadCallback() {
                            @Override
                            public void onSuccess(String path) {
                                // Called in both onSuccess and onFailure so a loading indicator is
                                // cleared whatever the save outcome.
                                hideLoading();
                                // Hands the saved file's path to MediaUtils.scanFile before
                                // confirming the download with a toast.
                                MediaUtils.scanFile(mActivity, path);
                                Toast.makeText(mActivity, "下载成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure() {
                                hideLoading();
                            }
                        });
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
