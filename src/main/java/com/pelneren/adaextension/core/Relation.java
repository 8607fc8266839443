/*
 * Links one model instance to entities of another type through the link table that Table names
 * after both classes. All SQL is delegated to the related DaoSet, and rows are keyed by the
 * model's code.
 */
package com.pelneren.adaextension.core;

import com.mobandme.ada.exceptions.AdaFrameworkException;
import com.pelneren.adaextension.models.Model;

public class Relation<E extends Model, T extends Model> {

	private Table table;
	private E model;
	private DaoSet<T> daoset2;

	public Relation(E pModel, DaoSet<T> pDaoset2) {
		model = pModel;
		daoset2 = pDaoset2;
		// Uses the model's runtime class, so an instance of a subclass gets its own table name.
		table = new Table(model.getClass().getSimpleName(), daoset2.nameClass.getSimpleName());
	}

	public void setEntities(String[] pIds) {
		daoset2.insertEntities(table,model.code, pIds);
	}

	public void updateEntities(String[] pIds) {
		daoset2.updateEntities(table,model.code, pIds);
	}

	public void removeEntities(String[] pIds) {
		daoset2.removeEntities(table,model.code, pIds);
	}

	/**
	 * Returns null when nothing is linked or the fill fails. Otherwise refills daoset2 with the
	 * linked entities, ordered by code.
	 */
	public DaoSet<T> selectEntities() {
		
		try {
			String[] ides = daoset2.selectEntities(table,model.code);
			if (ides.length == 0)
			{
				return null;
			}
			else
			{
				// The number of placeholders matches the length of ides, because getScript emits
				// one placeholder per id.
				String lScript = daoset2.getScript(ides);

				daoset2.fill(lScript, ides, "code");
			}
			
		} catch (AdaFrameworkException e)
		{
			e.printStackTrace();
			return null;
		}
		return daoset2;
	}
}
