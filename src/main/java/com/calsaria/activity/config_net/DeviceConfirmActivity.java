/*
 * Shows a confirmation screen before network setup. It reads a product_id extra and builds a
 * per-product button-press hint with key icons placed inline. It also plays a two-frame blinking
 * animation. Each time the confirmation checkbox changes, the tip text and the next-step button
 * are enabled or disabled to match it. The next-step button forwards the same product_id to the
 * router helper. onResume builds the animation once and starts it, and onStop stops it, so it runs
 * only while the screen is visible. On each resume a Bluetooth prompt appears for products the
 * utility flags as combo devices, if the Bluetooth state machine reports Bluetooth as not enabled.
 */
package com.calsaria.activity.config_net;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.combo.bluetooth.BluetoothSM;
import com.calsaria.utils.ActivityRouterUtilsKt;
import com.calsaria.utils.BluetoothDialogUtils;
import com.calsaria.utils.DeyeUtilsKt;
import com.calsaria.views.CenterAlignImageSpan;
import com.eldavan.databinding.ConfigNetConfirmAtyBinding;

/**
 * The activity is its own click listener for the back button, the next-step button and the
 * confirmation row, and onClick dispatches on view id.
 */
public class DeviceConfirmActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Generated binding for config_net_confirm_aty, assigned in onCreate; every other method
     * reaches its views through it.
     */
    private ConfigNetConfirmAtyBinding mConfigNetConfirmAtyBinding;
    /**
     * Taken from the launching intent; it selects the hint text, the animation frames and the
     * Bluetooth check, and is passed on unchanged to the next step.
     */
    private String mProductId;//产品的ID
    /**
     * Null until the first onResume builds it; later resumes reuse the same instance instead of
     * rebuilding the frames.
     */
    private AnimationDrawable mAnimationDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which dereferences the binding immediately.
        mConfigNetConfirmAtyBinding = DataBindingUtil.setContentView(this, R.layout.config_net_confirm_aty);
        BelderixApplication.getInstance().addActivity(this);
        // Read before initView because the hint switch there depends on it.
        mProductId = getIntent().getStringExtra("product_id");
        initView();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        mConfigNetConfirmAtyBinding.actionbar.actionbarTitle.setText("添加设备");
        mConfigNetConfirmAtyBinding.actionbar.actionbarBack.setImageResource(R.mipmap.cancel_black);
        mConfigNetConfirmAtyBinding.actionbar.actionbarBack.setOnClickListener(this);
        mConfigNetConfirmAtyBinding.tvNextStep.setOnClickListener(this);
        mConfigNetConfirmAtyBinding.rlConfirm.setOnClickListener(this);
        // Keeps the tip text and the next-step button in step with the checkbox; it also fires
        // when a row tap in onClick flips the box in code.
        mConfigNetConfirmAtyBinding.cbConfirmWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mConfigNetConfirmAtyBinding.tvConfirmWifiTip.setEnabled(true);
                    mConfigNetConfirmAtyBinding.tvNextStep.setEnabled(true);
                } else {
                    mConfigNetConfirmAtyBinding.tvConfirmWifiTip.setEnabled(false);
                    mConfigNetConfirmAtyBinding.tvNextStep.setEnabled(false);
                }
            }
        });

        // 按产品显示配网按键提示，空格处插入按键图标
        SpannableStringBuilder spannableStringBuilder;
        // Each branch builds a sentence containing a run of spaces and lays an icon span over one
        // of those spaces, so the span indices count characters from the start of the string.
        // Example for the mode-key text: 开启除湿机，长按模式键 fills indices 0–10, the three spaces are
        // 11–13, and the span 12–13 puts the icon on the middle space.
        switch (mProductId) {
            case "be47762e6bc711eea54d0242ac480009":
            case "32c309aa779011ed8cf00242ac480009":
            case "edd9a010778f11ed97500242ac480009":
            case "246e3b9a779011ed9a5f0242ac480009":
            case "441480dcf29611eca05a0242ac480009":
            case "764c37606bc711eea9b10242ac480009":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，同时按住“风速”+“向下键”       2秒，Wi-Fi指示灯慢闪");
                CenterAlignImageSpan dydWinImageSpan = new CenterAlignImageSpan(this, R.mipmap.dyd_6158eb_wind, ImageSpan.ALIGN_BASELINE);
                CenterAlignImageSpan dydDownImageSpan = new CenterAlignImageSpan(this, R.mipmap.dyd_6158eb_download, ImageSpan.ALIGN_BASELINE);
                // The closing quote sits at index 19, so the seven spaces occupy 20–26; the icon
                // spans fall inside that gap, just before 2秒.
                spannableStringBuilder.setSpan(dydWinImageSpan, 24, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(dydDownImageSpan, 26, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(dydWinImageSpan, 25, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "a3850ae49ea511e89d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按模式键   2秒,WiFi指示灯慢闪");
                // Same layout as the worked example above: the icon replaces index 12, the middle
                // of spaces 11–13.
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.tm208fc, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "775bd87e9bfc11eb9b040242ac480009":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按负离子键   2秒，WiFi 指示灯慢闪");
                // 负离子键 ends at index 11, so 13–14 is the middle of the three spaces at 12–14.
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.deye620s, ImageSpan.ALIGN_BASELINE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "8d52bc78f38511e89d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按风速键   2秒,WiFi指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.g25a3, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "c2c2d92c049f11e8829100163e0f811e":
            case "b767729a234e11e8829100163e0f811e":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，同时按住“干衣/定时 + 向下键”    2秒，WiFi 指示灯慢闪");
                ImageSpan leftTagImageSpan = new ImageSpan(this, R.mipmap.e12a3_2, ImageSpan.ALIGN_BASELINE);
                ImageSpan rightTagImageSpan = new ImageSpan(this, R.mipmap.e12a3, ImageSpan.ALIGN_BASELINE);
                // After the closing quote at 23, the four spaces are 24–27; the left icon takes 24
                // and the right icon 26, leaving one blank between them and one after.
                spannableStringBuilder.setSpan(leftTagImageSpan, 24, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(rightTagImageSpan, 26, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "c56f9e0c7d2b11e9829100163e0f811e":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按WiFi键   2秒，WiFi 指示灯慢闪");
                // 长按WiFi键 ends at index 12, so 14–15 is the middle of spaces 13–15.
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.dyd_d50g, ImageSpan.ALIGN_BASELINE), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "5ea0feae4b1111ebb73c0242ac480009":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按“定时键“   2秒，Wi-Fi指示灯慢闪");
                CenterAlignImageSpan imageSpanDayCenter = new CenterAlignImageSpan(this, R.mipmap.icon_timer, ImageSpan.ALIGN_BASELINE);
                // The quoted 定时键 ends with its closing mark at 12, so 14–15 again marks the middle
                // space.
                spannableStringBuilder.setSpan(imageSpanDayCenter, 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "06e8c86cca0811e99d4c00163e0c1b21":
            case "17ab051af38611e89d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按模式键   2秒,WiFi指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.w20a3, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "fcda68cc6a1211e8829100163e0f811e":
            case "6f97c340a43011e7829100163e0f811e":
            case "208FCqrcode":
            case "da6c02badc0911ec8c6a0242ac480009":
            case "720618be0e4e11e99d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按模式键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.tm208fc, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "82547192d2a811e99d4c00163e0c1b21":
            case "ff71de22187111e99d4c00163e0c1b21":
            case "1b351ce6187211e99d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按干衣键   2秒,WiFi指示灯慢闪");
                spannableStringBuilder.setSpan(new CenterAlignImageSpan(this, R.mipmap.z12a3, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "e69a5f54983f11ec964d0242ac480009":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按负离子键   2秒，Wi-Fi指示灯慢闪");
                spannableStringBuilder.setSpan(new CenterAlignImageSpan(this, R.mipmap.dyd_v58a3, ImageSpan.ALIGN_BASELINE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "d74ab1167d9f11e8829100163e0f811e":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按负离子键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.dyd_v58a3, ImageSpan.ALIGN_BASELINE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "c0343afa933811ea96a90242ac480009":
                spannableStringBuilder = new SpannableStringBuilder("开启烘干机，长按烘被键   3秒，Wi-Fi指示灯慢闪");
                // Same index layout as the mode-key hint, with the icon on the middle space at 12.
                spannableStringBuilder.setSpan(new CenterAlignImageSpan(this, R.mipmap.icon_quilt_dryer_link_tip, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "2369e8c238a411e99d4c00163e0c1b21":
                // This text has no blank run, so no icon span is added and it shows as plain text.
                spannableStringBuilder = new SpannableStringBuilder("开启净化器，同时按住“风量”+“模式”键2秒，WiFi指示灯慢闪");
                break;
            case "07dddba41c3011e8829100163e0f811e":
            case "db6707b2268911e8829100163e0f811e":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按负离子键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.deye612s, ImageSpan.ALIGN_BASELINE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "86cec9fc5c9811e8829100163e0f811e":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按WiFi键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.dyd_d50g, ImageSpan.ALIGN_BASELINE), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "2b770cba268611e89d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按负离子键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.dyd_v58a3, ImageSpan.ALIGN_BASELINE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "20eae2ea268511e8829100163e0f811e":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按负离子键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.dyd_u20a3, ImageSpan.ALIGN_BASELINE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "2c4bd0861c3011e89d4c00163e0c1b21":
                spannableStringBuilder = new SpannableStringBuilder("开启除湿机，长按模式键   2秒，WiFi 指示灯慢闪");
                spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.t22a3, ImageSpan.ALIGN_BASELINE), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                // Unlisted products get null, which the TextView shows as empty text.
                spannableStringBuilder = null;
                break;
        }
        // Setting the builder keeps its spans, so the icons render inline with the characters.
        mConfigNetConfirmAtyBinding.tvInfo.setText(spannableStringBuilder);

    }

    @Override
    public void onClick(View view) {
        // Only three view ids are handled; clicks from any other view fall through with no effect.
        switch (view.getId()) {
            case R.id.actionbar_back:
                // Closes this screen only; the device-adding flow does not continue.
                finish();
                break;
            case R.id.tv_next_step:
                Intent intent = new Intent();
                // Only the product id travels forward; no other state from this screen is put on
                // the intent.
                intent.putExtra("product_id", mProductId);
                ActivityRouterUtilsKt.routingForConfigWifiActivity(this, intent);
                break;
            case R.id.rl_confirm:
                // Tapping the row inverts the checkbox, which in turn runs the checked-change
                // listener set in initView.
                if (mConfigNetConfirmAtyBinding.cbConfirmWifi.isChecked()) {
                    mConfigNetConfirmAtyBinding.cbConfirmWifi.setChecked(false);
                } else {
                    mConfigNetConfirmAtyBinding.cbConfirmWifi.setChecked(true);
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Built once per activity instance. The two frames of 800 ms each loop with a 1.6 s
            // period, since an AnimationDrawable is not one-shot by default.
            if (mAnimationDrawable == null) {
                mAnimationDrawable = new AnimationDrawable();
                Drawable drawable1 = getResources().getDrawable(R.mipmap.device_one);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.device_one_two);
                // The product with the 3-second 烘被键 hint swaps in its own white and red frames in
                // place of the default pair.
                if (TextUtils.equals("c0343afa933811ea96a90242ac480009", mProductId)) {
                    drawable1 = getResources().getDrawable(R.mipmap.icon_gif_quilt_dryer_config_white);
                    drawable2 = getResources().getDrawable(R.mipmap.icon_gif_quilt_dryer_config_red);
                }
                mAnimationDrawable.addFrame(drawable1, 800);
                mAnimationDrawable.addFrame(drawable2, 800);
                // The view holds this drawable, so later start and stop calls on the field affect
                // what is shown.
                mConfigNetConfirmAtyBinding.ivConfigNetAnimation.setImageDrawable(mAnimationDrawable);
            }
            // Restarts the animation after onStop halted it; the isRunning check avoids calling
            // start on an animation that is already playing.
            if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
                mAnimationDrawable.start();
            }
        } catch (Exception e) {
            // A failure while loading frames or starting is only logged, so the screen still opens
            // without the animation.
            e.printStackTrace();
        }
        // Checked on every resume, so the dialog appears again each time the screen returns while
        // Bluetooth stays off for a combo device.
        if (!BluetoothSM.getInstance().isEnable() && DeyeUtilsKt.isComboDevice((mProductId))) {
            //弹窗提示
            BluetoothDialogUtils.openBluetoothDialog(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Halts the frames while the screen is hidden; the next onResume starts them again
            // from the same drawable.
            if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
