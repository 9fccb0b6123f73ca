package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base screen: sets the layout, binds the hand-written ButterKnife bindings and calls initViews().
 * Ads: there is no ad service here, so the ad part is a plain stand-in: showAd() goes straight to
 * onAdClosed() and showBanners() leaves its containers empty.
 */
public abstract class AdActivity extends AppCompatActivity {
    /**
     * These are aliases of this under the names subclasses use.
     */
    protected AdActivity activity = this, mActivity = this;
    protected Context mContext = this, context = this;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind and initViews(), because both look up views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        // EventBus refuses a subscriber without @Subscribe methods, so only such screens register.
        for (Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) {
                // Registration happens after initViews(), so nothing is delivered during it. The
                // break keeps it to one registration, since EventBus throws on a second.
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only screens that registered in onCreate are unregistered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** The screen's back action; the system back goes through it. */
    protected void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    protected void showTip(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shown as a toast; the view only names where the tip belongs. */
    protected void showErrorTip(View view, String text) {
        showTip(text);
    }

    protected void showSuccessTip(View view, String text) {
        showTip(text);
    }

    /** No screen here shows a loading dialog, so there is none to dismiss. */
    protected void hideLoading() {
    }

    /** Ad stand-in: no ad to show, so it is closed at once. */
    protected void showAd() {
        onAdClosed();
    }

    /**
     * showAd() calls this at once, so subclasses put the step that follows the ad here.
     */
    protected void onAdClosed() {
    }

    /** Ad stand-in: no banners, both containers stay empty. */
    protected void showBanners(View banner, View banner2) {
    }
}
