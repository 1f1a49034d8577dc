/*
 * Declares the view references of a pager screen for adding a product: back and next buttons, a
 * tab strip, a toolbar and a ViewPager2, plus one bindable flag for the next button. The subclass
 * supplies the views through the constructor and implements the flag setter that drives the
 * button's state.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityProductAddPagerBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    protected ActivityProductAddPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton backButton, Button nextButton,
        ConstraintLayout tabContainer, TabLayout tabs, View toolbar, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }
    /**
     * This may be null, and the subclass reads null as false when it rebinds.
     */
    protected Boolean mNextButtonEnabled;
    public final ImageButton backButton;
    public final Button nextButton;
    public final TabLayout tabs;
    public final View toolbar;
    public final ViewPager2 viewPager2;
    public abstract void setNextButtonEnabled(Boolean nextButtonEnabled);
}
