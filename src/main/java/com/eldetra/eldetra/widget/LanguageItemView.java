/*
 * A grid cell showing one language's name with check and remove controls. It follows selection
 * changes broadcast through the language subject of LanguageSelectorSingleton. Each constructor
 * inflates the item layout into this view, subscribes to the subject and binds the views. Incoming
 * Bundles carry a wrapped Language and two flags, and only the cell holding that same Language
 * object restyles itself through setChecked. The subscription is cleared when the view leaves the
 * window and made again when it returns. Taps on the row or the remove button go to an optional
 * LanguageListener, along with this view.
 */
package com.eldetra.eldetra.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.listeners.LanguageListener;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.singletons.LanguageSelectorSingleton;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LanguageItemView extends LinearLayout {

    private View view;
    private boolean isChecked;
    private boolean isPreferred;
    private Language language;
    private boolean isShowRemoveBtn;
    private CompositeSubscription compositeSubscription;
    /**
     * These are the Bundle keys read by the subject callback: LANG_INFO holds a Parceler-wrapped
     * Language, and the other two hold the booleans passed to setChecked.
     */
    public static final String LANG_INFO = "langInfo";
    public static final String IS_CHECKED = "isChecked";
    public static final String IS_PREFERRED = "isPreferred";

    @Bind(R.id.txtName) TextView nameTv;
    @Bind(R.id.chat_idiomas_item_check) ImageView checkIv;
    @Bind(R.id.chat_idiomas_item_layout) FrameLayout rootLl;
    @Bind(R.id.btnRemoveLanguage) LinearLayout removeIv;

    public LanguageItemView(Context context) {
        super(context);
        init();
    }

    public LanguageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LanguageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this view itself, so ButterKnife.bind(view)
        // fills this object's fields through LanguageItemView$$ViewBinder.
        view = LayoutInflater.from(getContext()).inflate(R.layout.language_gridview_item, this, true);

        compositeSubscription = new CompositeSubscription();
        subscribeToLanguageSubject();

        ButterKnife.bind(view);
    }

    /**
     * subscribeOn moves the subscription work to a new thread, while observeOn delivers each
     * Bundle on the main thread, where setChecked can touch views.
     */
    private void subscribeToLanguageSubject() {
        compositeSubscription.add(LanguageSelectorSingleton.getInstance().getLanguageSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe((Bundle bundle) -> {
                    Language lang = Parcels.unwrap(bundle.getParcelable(LANG_INFO));
                    // The comparison is by reference, not equals, so a Bundle whose unwrapped
                    // Language is a different object is ignored even if its content matches.
                    if (lang == language) {
                        setChecked(bundle.getBoolean(IS_CHECKED), bundle.getBoolean(IS_PREFERRED));
                    }
                }));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init has already subscribed, so this skips a second subscription on the first attach;
        // after a detach has cleared it, a re-attach subscribes again.
        if (!compositeSubscription.hasSubscriptions()) {
            subscribeToLanguageSubject();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear unsubscribes but leaves the CompositeSubscription usable, unlike unsubscribe, so
        // onAttachedToWindow can add to it again.
        compositeSubscription.clear();
        super.onDetachedFromWindow();
    }

    public void setName(String name) {
        nameTv.setText(name);
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Checked takes precedence over preferred. Checked and preferred gives the dark blue style and
     * checked alone gives the light blue style. Unchecked forces isPreferred to false with the
     * grey style, whatever value was passed.
     */
    public void setChecked(boolean isChecked, boolean isPreferred) {
        this.isChecked = isChecked;
        this.isPreferred = isPreferred;
        if (this.isChecked) {
            if (this.isPreferred) {
                rootLl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textview_eldetra));
                checkIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.eldetra_blue_dark), PorterDuff.Mode.SRC_ATOP);
                nameTv.setTypeface(Typeface.DEFAULT_BOLD);
                nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.eldetra_blue_dark));
            } else {
                rootLl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lang_selected));
                checkIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.eldetra_blue_light), PorterDuff.Mode.SRC_ATOP);
                nameTv.setTypeface(Typeface.DEFAULT_BOLD);
                nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.eldetra_blue_light));

            }
        } else {
            this.isPreferred = false;
            rootLl.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
            checkIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.eldetra_grey_text), PorterDuff.Mode.SRC_ATOP);
            nameTv.setTypeface(Typeface.DEFAULT);
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.eldetra_grey_text));
        }
    }

    public void setLanguageListener(LanguageListener languageListener) {
        this.languageListener = languageListener;
    }

    /**
     * This writes to nameTv, so it needs the bound views; language also becomes the identity
     * compared in the subject callback, and a null argument fails on language.name.
     */
    public void setLanguage(Language language) {
        this.language = language;
        nameTv.setText(language.name);
    }

    /**
     * Restyles without touching isChecked; passing false shows the grey unchecked look even on a
     * checked cell.
     */
    public void setPreferred(boolean isPreferred) {
        this.isPreferred = isPreferred;
        if (this.isPreferred) {
            rootLl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textview_eldetra));
            checkIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.eldetra_blue_dark), PorterDuff.Mode.SRC_ATOP);
            nameTv.setTypeface(Typeface.DEFAULT_BOLD);
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.eldetra_blue_dark));
        } else {
            rootLl.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
            checkIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.eldetra_grey_text), PorterDuff.Mode.SRC_ATOP);
            nameTv.setTypeface(Typeface.DEFAULT);
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.eldetra_grey_text));
        }
    }

    public FrameLayout getRootLl() {
        return rootLl;
    }

    /**
     * Optional; onClick does nothing while it is null.
     */
    private LanguageListener languageListener;

    /**
     * Both bound views arrive here through the generated binder, and the id decides whether the
     * listener hears a selection or a removal, with this view passed along.
     */
    @OnClick({R.id.chat_idiomas_item_layout, R.id.btnRemoveLanguage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_idiomas_item_layout :
                if (languageListener != null) {
                    languageListener.onLanguageSelected(language, this);
                }
                break;
            case R.id.btnRemoveLanguage :
                if (languageListener != null) {
                    languageListener.onLanguageRemoved(language, this);
                }
                break;
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden remove button takes no space in the layout.
     */
    public void setShowRemoveBtn(boolean isShowRemoveBtn) {
        this.isShowRemoveBtn = isShowRemoveBtn;
        removeIv.setVisibility(this.isShowRemoveBtn ? View.VISIBLE : View.GONE);
    }
}
