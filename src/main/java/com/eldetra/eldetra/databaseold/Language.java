/*
 * Maps the Language table and runs static queries through one shared DaoSet taken from
 * DataContext. Each select method refills that same set with a filtered query and returns either
 * the set or its first element, so a later query replaces the rows an earlier one left there.
 * insert, update and delete set status 1, 2 or 3 on the object and add it to the set.
 */
package com.eldetra.eldetra.databaseold;

import com.mobandme.ada.annotations.Table;
import com.mobandme.ada.annotations.TableField;
import com.mobandme.ada.exceptions.AdaFrameworkException;
import com.pelneren.adaextension.core.DaoSet;
import com.pelneren.adaextension.models.Model;

import java.util.Comparator;

@Table(name = "Language")
public class Language extends Model {

	@TableField(datatype = 1, name = "selected", required = true)
	public boolean selected;
	@TableField(datatype = 1, name = "prefered", required = true)
	public boolean prefered;
	@TableField(datatype = 6, name = "name", required = true)
	public String name;
	@TableField(datatype = 6, name = "shortName", required = true)
	public String shortName;
	@TableField(datatype = 6, name = "idLang", required = true)
	public String idLang;
	@TableField(datatype = 6, name = "timestamp_server", required = false)
	public String timestampServer;

	/**
	 * Read when the class initializes, so putContext must already have run or reading .language
	 * from a null instance throws.
	 */
	private static DaoSet<Language> dao = DataContext.getInstance().language;
	public static Comparator<Language> ComparatorName = new Comparator<Language>(){
		public int compare(Language lang1, Language lang2) 
		{
			return lang1.name.compareTo(lang2.name);
		}
	};
	
	public static final int LANG_SELECTED = 1;
	public static final int LANG_NONE = 2;

	public Language(){
		selected = false;
		prefered = false;
	}
	
	/**
	 * Copies the strings into new String objects; timestampServer is not copied, and a null name,
	 * shortName or idLang throws NullPointerException.
	 */
	public Language(Language lang){
		this.name = new String(lang.name);
		this.shortName = new String(lang.shortName);
		this.idLang = new String(lang.idLang);
		this.selected = lang.selected;
		this.prefered = lang.prefered;
	}
	
	/**
	 * Fetches the set again only if the static field is still null; the methods below use the
	 * field directly.
	 */
	public static DaoSet<Language> getDao() {
		if(dao == null)
			dao = DataContext.getInstance().language;
		return dao;
	}
	
	/**
	 * Equality rests on idLang alone; the unchecked cast throws ClassCastException for other
	 * types.
	 */
	@Override
	public boolean equals(Object o){
		Language l = (Language)o;
		return this.idLang.equals(l.idLang);
	}
	
	@Override
	public void delete() {
		this.setStatus(3);
		dao.add(this);
	}
	
	@Override
	public void insert() {
		this.setStatus(1);
		dao.add(this);
	}
	 
	@Override
	public void update() {
		this.setStatus(2);
		dao.add(this);
	}
	
	public static DaoSet<Language> selectUserLangs(){
		try {
			// Compares the selected column with the string "1", the value of LANG_SELECTED.
			dao.fill("selected=?", new String[]{String.valueOf(LANG_SELECTED)}, "");
		} catch (AdaFrameworkException e) {
			e.printStackTrace();
		}
		return dao;
	}
	
	public static Language selectUserPrefLang(){ 
		try { 
			dao.fill("prefered=?", new String[]{String.valueOf(LANG_SELECTED)}, "");
		} catch (AdaFrameworkException e) {
			e.printStackTrace();
		}
		// Null when no row matched.
		return (dao.size()>0)?dao.get(0):null;
	}
	
	public static Language selectLocaleLang(String lang){ 
		try {
			dao.fill("shortName=?", new String[]{lang}, "");
		} catch (AdaFrameworkException e) {
			e.printStackTrace();
		}
		return (dao.size()>0)?dao.get(0):null;
	}
	
	public static Language selectLangById(String id){
		try {
			dao.fill("idLang=?", new String[]{id}, "");
		} catch (AdaFrameworkException e) {
			e.printStackTrace();
		}
		return (dao.size()>0)?dao.get(0):null;
	}
}
