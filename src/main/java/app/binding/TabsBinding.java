package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tabs layout that have ids; the base is built with 0 observed fields.
 */
public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Argument order differs from field order: the first image view is the start image and the
     * second is the end image.
     */
    public TabsBinding(DataBindingComponent fVar, View view, ImageView imageView, ImageView imageView2, TabLayout tabLayout, ViewPager viewPager) {
        super(fVar, view, 0);
        this.imageStart = imageView;
        this.imageEnd = imageView2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
