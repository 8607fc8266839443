/*
 * Lets the user pick several languages from a grid and returns the choice to the caller. setData
 * reads the full list from SessionService.languages and the earlier selection and preferred
 * language from the intent extras. It then sorts the list and hands it, with the shared selection
 * list, to LanguageAdapter. Taps come back through onLanguageSelected, which edits selection and
 * updates the tapped views via LanguageUtils. Saving returns result 390 with the selection wrapped
 * in the launching intent; backing out returns 391 with no data.
 */
package com.eldetra.eldetra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.LanguageAdapter;
import com.eldetra.eldetra.listeners.LanguageListener;
import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.model.language.LanguageSelection;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.utils.LanguageUtils;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.LanguageItemView;
import com.eldetra.eldetra.widget.imageview.MImageView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcels;

public class SelectLanguageActivity extends AppCompatActivity implements LanguageListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.gridLanguages)
    GridView gridLanguages;

    private LanguageAdapter adapter;

    private List<Language> languageList;
    private List<LanguageItemView> selectionViews;
    private List<Language> selection;
    private Language preferredLanguage;
    @Bind(R.id.btnSaveLanguages)
    Button btnSaveLanguages;

    @Bind(R.id.toolbar_chat_title)
    TextView chatTitle;
    @Bind(R.id.txtOnline)
    TextView txtOnline;
    @Bind(R.id.imgOwner)
    MImageView imgOwner;
    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setData();
        Utils.track("Añadir idiomas");

        // These run after setData, so they override the title and up button it set, leaving the
        // custom toolbar title and back arrow in use.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        txtOnline.setVisibility(View.GONE);
        imgOwner.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnBack)
    public void onBack(){
        onBackPressed();
    }

    private void setData() {
        selection = new ArrayList<Language>();
        selectionViews = new ArrayList<>();
        languageList = new ArrayList<>();
        // The values are copied into a new list, so sorting does not touch the session's map.
        languageList.addAll(SessionService.languages.values());
        LanguageSelection ls = Parcels.unwrap(getIntent().getParcelableExtra("selection"));
        preferredLanguage = Parcels.unwrap(getIntent().getParcelableExtra("language"));
        // This must follow filling languageList, since matching is done against its entries.
        setLanguagesToSelection(ls);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Seleccionar idiomas");
        }
        Collections.sort(languageList, new Comparator<Language>() {
            @Override
            public int compare(Language o1, Language o2) {
                // NFD splits accented letters into a base letter plus a mark, so "Árabe" sorts
                // among the A entries instead of after Z; the comparison stays case-sensitive.
                String oo1 = Normalizer.normalize(o1.toString(), Normalizer.Form.NFD);
                String oo2 = Normalizer.normalize(o2.toString(), Normalizer.Form.NFD);
                return oo1.compareTo(oo2);
            }
        });
        adapter = new LanguageAdapter(this, languageList, R.layout.language_gridview_item, this, selection, preferredLanguage);
        gridLanguages.setAdapter(adapter);
    }

    private void setLanguagesToSelection(LanguageSelection ls) {
        // Maps incoming languages onto the instances in languageList by id, so selection holds the
        // same objects the grid shows and contains/remove find them. Ids absent from the session
        // list are dropped, and a repeated id is added twice. The selection extra is expected to
        // be present.
        for(Language lan: ls.languageList){
            for(Language ln: languageList){
                if(lan.id == ln.id){
                    selection.add(ln);
                }
            }
        }
    }

    @Override
    public void onLanguageSelected(Language language, LanguageItemView languageItemView) {
        if (selection.contains(language)) {
            // The preferred language can be removed only while another remains, and the first
            // remaining entry then becomes preferred. For example, removing preferred es from [es,
            // en, fr] gives [en, fr] with en preferred. A sole selection cannot be removed.
            if(LanguageUtils.isPreferredLanguage(selection, language)){
                if(selection.size() > 1){
                    selection.remove(language);
                    LanguageUtils.informToLanguageItem(language, false, false);
                    adapter.setPreferredLanguage(selection.get(0));
                    LanguageUtils.informToLanguageItem(selection.get(0), true, true);
                } else {
                    //Mientras haya solo un lenguaje seleccionado, no se podrá deseleccionar el seleccionado
                }
            }else{
                selection.remove(language);
                LanguageUtils.informToLanguageItem(language, false, false);
            }
        } else {
            // The new language is appended at the end, leaving the first entry unchanged, and is
            // shown as selected but not preferred.
            selection.add(language);
            LanguageUtils.informToLanguageItem(language, false, true);
        }
    }

    @Override
    public void onLanguageRemoved(Language language, LanguageItemView view) {

    }

    @OnClick(R.id.btnSaveLanguages)
    public void onSave(){
        LanguageSelection ls = new LanguageSelection();
        // The live selection list is handed over as is, in tap order.
        ls.languageList = selection;
        Intent i = getIntent();
        i.putExtra("selection", Parcels.wrap(ls));
        setResult(390,i);
        finish();
    }


    @Override
    public void onBackPressed(){
        // The result is set before super.onBackPressed finishes the activity; onBack routes here
        // too, so both exits report 391.
        setResult(391,null);
        super.onBackPressed();
    }

}
