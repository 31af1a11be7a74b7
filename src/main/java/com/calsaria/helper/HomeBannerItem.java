/*
 * Holds the home banner's fixed data, three titles and three drawable ids, and a factory that
 * turns each BannerItem into an ImageView showing its image; randomImg picks one of those
 * drawables at random.
 */
package com.calsaria.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;

import ezy.ui.view.BannerView;

/**
 * 主页广告轮播图
 */
public class HomeBannerItem {

    public static String[] TITLES = {"图片1", "图片2", "图片3"};

    public static int[] URIS = {
            R.mipmap.device_photo_three,
            R.mipmap.device_photo_two,
            R.mipmap.device_photo_one,
    };


    @SuppressWarnings("rawtypes")
    public static class BannerViewFactory implements BannerView.ViewFactory<BannerItem> {

        private BaseActivity mBaseActivity;

        public BannerViewFactory(BaseActivity baseActivity) {
            mBaseActivity = baseActivity;
        }

        @Override
        public View create(BannerItem entity, int position, ViewGroup container) {
            ImageView imageView = new ImageView(container.getContext());
            // The drawable is resolved through the activity's resources rather than the
            // container's context.
            imageView.setImageDrawable(mBaseActivity.getResources().getDrawable(entity.image));
            return imageView;
        }
    }

    public static class BannerItem {
        public int image;
        public String title;

        /**
         * The item prints as its title, which is null until set.
         */
        public String toString() {
            return title;
        }
    }

    static public int randomImg() {
        // Math.random() lies in [0,1), so multiplying by 3 and truncating gives index 0, 1 or 2
        // with equal chance.
        return URIS[(int) (Math.random() * URIS.length)];
    }
}
