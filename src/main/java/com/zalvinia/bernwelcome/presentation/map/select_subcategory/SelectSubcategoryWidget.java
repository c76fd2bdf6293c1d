/*
 * Panel that shows a category header and a scrollable list of its subcategories. Construction
 * injects dependencies from the activity component, then inflates the layout, finds the header
 * views, wires the close button and attaches a vertical recycler with a SelectSubcategoryAdapter.
 * updateSelectSubcategoryUiModel splits a combined model into the header update and the row
 * update. The listener set here is shared with the adapter, so close taps come from the widget and
 * row taps come from the adapter.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.modules.corelib.di.Injector;
import com.bumptech.glide.Glide;

import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * Widget that displays select subcategory view
 */
public class SelectSubcategoryWidget extends FrameLayout implements SelectSubcategoryContract.View {

    private BehaviorSubject<String> mCategoryKeySubject = BehaviorSubject.create();
    private TextView mTitle;
    private ImageView mIcon;

    private SelectSubcategoryAdapter mSelectSubcategoryAdapter;
    private Listener mListener;

    public SelectSubcategoryWidget(Context context) {
        super(context);
        setupView();
    }

    public SelectSubcategoryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public SelectSubcategoryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public SelectSubcategoryWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView();
    }

    /**
     * Every constructor runs this, so the header views and the adapter exist before any update or
     * setListener call. Injection happens before the layout is inflated.
     */
    private void setupView() {
        Injector.getComponent(getContext(), ActivityComponent.class).inject(this);

        inflate(getContext(), R.layout.widget_select_subcategory, this);

        mTitle = findViewById(R.id.select_subcategory_widget_header_title);
        mIcon = findViewById(R.id.select_subcategory_widget_header_icon);

        findViewById(R.id.select_subcategory_widget_header_close_icon).setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onCloseClicked();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.select_subcategory_widget_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mSelectSubcategoryAdapter = new SelectSubcategoryAdapter());
    }

    /**
     * Sets the header before the rows; the model and both of its parts must be non-null.
     */
    public void updateSelectSubcategoryUiModel(SelectSubcategoryUiModel selectSubcategoryUiModel) {
        updateHeader(selectSubcategoryUiModel.getSelectSubcategoryHeaderUiModel());
        updateSubcategories(selectSubcategoryUiModel.getSubcategoryUiModels());
    }

    @Override
    public void updateSubcategories(List<SubcategoryUiModel> subcategoryUiModels) {
        mSelectSubcategoryAdapter.updateSubcategories(subcategoryUiModels);
    }

    @Override
    public void updateHeader(SelectSubcategoryHeaderUiModel selectSubcategoryHeaderUiModel) {
        mTitle.setText(selectSubcategoryHeaderUiModel.getTitle());
        // The title appears at once, while Glide loads the icon asynchronously.
        Glide.with(getContext()).load(selectSubcategoryHeaderUiModel.getHeaderIconUrl()).into(mIcon);
    }

    /**
     * Passing the same listener to the adapter lets row taps reach it, and passing null silences
     * both close taps and row taps.
     */
    public void setListener(Listener listener) {
        mListener = listener;
        mSelectSubcategoryAdapter.setListener(listener);
    }

    /**
     * onCloseClicked comes from the header's close button, and onSubcategoryKeySelected comes from
     * a tapped row.
     */
    public interface Listener {
        void onCloseClicked();
        void onSubcategoryKeySelected(String subcategoryKey);
    }

}
