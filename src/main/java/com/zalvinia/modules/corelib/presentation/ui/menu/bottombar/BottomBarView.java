/*
 * A horizontal LinearLayout that builds one tab per menu item and recolors them as the selection
 * changes, driven by the injected AppMenuPresenter. Construction reads the active color and
 * injects the presenter; attaching to a window attaches the view, after which the presenter loads
 * the menu and calls renderMenu, then renderSelectedLink. renderMenu refills two parallel lists
 * whose indices must stay aligned, because renderSelectedLink walks them together by index.
 */
package com.zalvinia.modules.corelib.presentation.ui.menu.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.databinding.BottomNavigationItemBinding;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreActivityComponent;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.AppMenuContract;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.AppMenuPresenter;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.model.MenuItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The tab bar: one item per menu entry of the content, in a row of equal widths. It injects its
 * own presenter, and the presenter is attached while the view is attached to a window.
 */
public class BottomBarView extends LinearLayout implements AppMenuContract.View {

    @Inject
    AppMenuPresenter mPresenter;

    private final List<BottomNavigationItemBinding> mItemBindings = new ArrayList<>();
    private final List<MenuItemModel> mItems = new ArrayList<>();

    private int mActiveColor;
    /**
     * The item layout's own title color, the color of a tab that is not selected.
     */
    private int mInactiveColor;

    public BottomBarView(Context context) {
        super(context);
        init(context);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);

        // The same style attribute BarBoundTextView compares against, so the selected title shows
        // its top bar.
        TypedArray ta = context.obtainStyledAttributes(R.style.BottomBarView, new int[]{R.attr.bbItemColorActive});
        // Falls back to 0, a fully transparent color, if the style gives no value for
        // bbItemColorActive.
        mActiveColor = ta.getColor(0, 0);
        ta.recycle();

        Injector.getComponent(context, CoreActivityComponent.class).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching first clears the presenter's menu subscription, so no later renderMenu reaches
        // a view that has left the window.
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    @Override
    public void renderMenu(List<MenuItemModel> items) {
        removeAllViews();
        mItemBindings.clear();
        mItems.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MenuItemModel item : items) {
            BottomNavigationItemBinding binding = BottomNavigationItemBinding.inflate(inflater, this, false);
            // Width 0 with weight 1 gives each tab an equal share of the bar; with three items
            // each takes a third.
            addView(binding.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            binding.bottomNavigationItemTitle.setText(item.getTitle());
            // Read before any color is set on the title, so it is the layout's default title
            // color.
            mInactiveColor = binding.bottomNavigationItemTitle.getCurrentTextColor();
            // The lambda captures this item, so each tab reports the item it was built for.
            binding.getRoot().setOnClickListener(v -> mPresenter.onMenuItemClicked(item));

            mItemBindings.add(binding);
            mItems.add(item);
        }
    }

    @Override
    public void renderSelectedLink(String link) {
        for (int i = 0; i < mItems.size(); i++) {
            MenuItemModel item = mItems.get(i);
            BottomNavigationItemBinding binding = mItemBindings.get(i);
            // Compared exactly; when the presenter finds a matching item it passes that item's own
            // link string, so a match found with a different scheme still succeeds here.
            boolean selected = item.getLink().equals(link);

            binding.getRoot().setSelected(selected);
            binding.bottomNavigationItemTitle.setTextColor(selected
                    ? mActiveColor : mInactiveColor);

            // A selected tab shows its alternative image when it has one, and otherwise the normal
            // image.
            String imageUrl = selected && item.getSelectedImageUrl() != null
                    ? item.getSelectedImageUrl() : item.getImageUrl();
            if (imageUrl != null) {
                Glide.with(this).load(imageUrl).into(binding.bottomNavigationItemIcon);
            }
        }
    }

    /**
     * Shows the bar again.
     */
    public void restoreBottomNavigation() {
        setVisibility(VISIBLE);
    }

    public boolean hasLink(String link) {
        return mPresenter.hasLink(link);
    }

    public void setSelectedLink(String link) {
        mPresenter.setSelectedLink(link);
    }
}
