/*
 * Lists language codes in a ListView and passes a click on a row back to the presenter as the code
 * at that position. While the widget is attached to a window it is the presenter's view. The
 * presenter pushes codes and the current code through renderLanguages, which refills
 * mLanguageCodes and redraws the list. The inner adapter reads mLanguageCodes and mCurrentLanguage
 * directly, so these two fields are the state that rendering and clicks share. restart passes on
 * to the host activity, so the context must be an activity that implements
 * ContentFragmentListener.
 */
package com.zalvinia.modules.corelib.presentation.ui.settings.language;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zalvinia.bernwelcome.databinding.SettingsLanguagelistItemBinding;
import com.zalvinia.bernwelcome.databinding.SettingsLanguagelistMainBinding;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreActivityComponent;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The list of content languages, each named in its own language, with the current one checked.
 * It injects its own presenter, which is attached while the view is attached to a window.
 */
public class SettingsLanguageListViewWidget extends LinearLayout implements SettingsLanguageContract.View {

    /**
     * Stays null until the inject call at the end of init, and is read only later, on attach,
     * detach or click.
     */
    @Inject
    SettingsLanguagePresenter mPresenter;

    /**
     * Changed only in place, so the adapter and the click listener always index the same list the
     * rows were built from.
     */
    private final List<String> mLanguageCodes = new ArrayList<>();
    /**
     * Null until the first render, so at that point no row is checked because equals(null) is
     * false.
     */
    private String mCurrentLanguage;

    private SettingsLanguagelistMainBinding mBinding;
    /**
     * Built as a field initializer, so it exists before init sets it on the list.
     */
    private final LanguagesAdapter mAdapter = new LanguagesAdapter();

    public SettingsLanguageListViewWidget(Context context) {
        super(context);
        init(context);
    }

    public SettingsLanguageListViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated layout becomes a child of this vertical
        // LinearLayout.
        mBinding = SettingsLanguagelistMainBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.languagesLv.setAdapter(mAdapter);
        // The lambda reads mPresenter only when a click happens, so registering it before
        // injection is in time.
        mBinding.languagesLv.setOnItemClickListener(
                (parent, view, position, id) -> mPresenter.onLanguageSelected(mLanguageCodes.get(position)));

        // The component comes from the context passed in, which is why SettingsFragment builds the
        // widget with its activity.
        Injector.getComponent(context, CoreActivityComponent.class).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter subscribes here and renders into this view whenever the language list
        // emits.
        mPresenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching comes before super, so the presenter lets go of this view before it leaves the
        // window.
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    @Override
    public void renderLanguages(List<String> languageCodes, String currentLanguage) {
        // Copies the given list rather than keeping it, so later changes by the caller don't reach
        // the rows.
        mLanguageCodes.clear();
        mLanguageCodes.addAll(languageCodes);
        mCurrentLanguage = currentLanguage;
        // Redraws every row, which also moves the check mark when the current code has changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void restart() {
        // The host activity is the view's context, as for the injection above.
        ((ContentFragmentListener) getContext()).restart();
    }

    private class LanguagesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mLanguageCodes.size();
        }

        @Override
        public String getItem(int position) {
            return mLanguageCodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids are not stable when a new render changes the
            // list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            SettingsLanguagelistItemBinding binding = convertView == null
                    ? SettingsLanguagelistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : SettingsLanguagelistItemBinding.bind(convertView);

            String code = getItem(position);
            // For example "de" is shown as "Deutsch" and "en" as "English".
            Locale locale = new Locale(code);
            binding.languageNameTv.setText(locale.getDisplayLanguage(locale));
            // Set on every bind, so a recycled row never keeps the check mark of the code it
            // showed before.
            binding.languageNameTv.setChecked(code.equals(mCurrentLanguage));
            return binding.getRoot();
        }
    }
}
