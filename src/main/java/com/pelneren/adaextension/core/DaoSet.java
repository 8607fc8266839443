/*
 * Extends the Ada ObjectSet with lookups that load rows into the set itself and then return it,
 * plus raw SQLite helpers for link tables that Table names and shapes. Relation calls the link
 * helpers with the owning model's code and the related codes, and the codes that selectEntities
 * returns become a getScript filter for fill. Framework errors are printed and swallowed
 * everywhere except in save, which rethrows them.
 */
package com.pelneren.adaextension.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mobandme.ada.ObjectContext;
import com.mobandme.ada.ObjectSet;
import com.mobandme.ada.exceptions.AdaFrameworkException;
import com.pelneren.adaextension.models.Model;

import java.util.ArrayList;

public class DaoSet<T extends Model> extends ObjectSet<T> {

	private static final long serialVersionUID = 1L;

	private ObjectContext objectContext;
	/**
	 * Public so that Relation can derive the link table name from the managed type's simple name.
	 */
	public Class<T> nameClass;
	public DaoSet(Class<T> pManagedType, ObjectContext pContext)
			throws AdaFrameworkException {
		super(pManagedType, pContext);
		objectContext = pContext;
		nameClass = pManagedType;
	}

	public T selectByCode(String pCode) {
		T _entity = null;
		try {
			// The set's own contents are read afterwards: with no matching row the method returns
			// null, and otherwise it returns only the first row.
			fill("code=?", new String[] { pCode }, null);
			if (size() == 0) {
				return _entity;
			} else {
				_entity = get(0);

			}
		} catch (AdaFrameworkException e) {

			e.printStackTrace();
		}

		return _entity;
	}

	public DaoSet<T> selectAll( ) {
		
		try {
			fill();
		} catch (AdaFrameworkException e) {

			e.printStackTrace();
		}

		return this;
	}

	public DaoSet<T> selectAllByOrder(String pOrderBy) {

		try {
			fill(pOrderBy);
		} catch (AdaFrameworkException e) {

			e.printStackTrace();
		}

		return this;
	}

	public void insertCollection(ArrayList<T> collection) {

		try {
			this.addAll(collection);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearAllDaoExceptCurrentElement(T pObject)
	{
		this.clearDao();
		super.add(pObject);
	}
	public void clearDao() {
		super.clear();
	}

	public void save() {

		try {
			// Unlike the other wrappers, a failed save reaches the caller as an unchecked
			// RuntimeException.
			super.save();
		} catch (AdaFrameworkException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}
	
	
	protected void insertEntities(  Table pTable, String pCode, String[] pCodes )
	{
		SQLiteDatabase lDb= objectContext.getWritableDatabase();
		// The table is created on first use, so inserts need no earlier setup; each row pairs
		// pCode with one related code.
		String lStructureData = "Create table if not exists "+pTable.getTableName()+" ("+pTable.getField1()+" INTEGER NOT NULL, " +
				""+pTable.getField2()+" INTEGER NOT NULL)";
		lDb.execSQL(lStructureData);
		String lQuery;
		for (int i = 0; i < pCodes.length; i++) {
			// Null or empty related codes are skipped, so an array holding only blanks inserts
			// nothing.
			if (pCodes[i] != null && pCodes[i].length() > 0) {
				lQuery = "Insert into " + pTable.getTableName() + " ("+ pTable.getField1()+","+pTable.getField2()+")  VALUES ";
				lQuery = lQuery + "(?,?)";
				print(lQuery);
				lDb.execSQL(lQuery, new Object[] { pCode, pCodes[i] });
			}
		}
		
	}
	
	
	protected void updateEntities(  Table pTable, String pCode, String[] pCodes )
	{
		SQLiteDatabase lDb= objectContext.getWritableDatabase();
		// An update is a full replace: every row for pCode is deleted before the new codes are
		// inserted, so any code missing from pCodes is unlinked.
		String lDelete= "Delete from "+pTable.getTableName()+" where "+pTable.getField1()+"=?";
		print(lDelete);
		lDb.execSQL(lDelete, new Object[] { pCode });
		insertEntities(pTable, pCode, pCodes);
	
	}
	
	protected void removeEntities(  Table pTable, String pCode, String[] pCodes )
	{
		SQLiteDatabase lDb= objectContext.getWritableDatabase();

		String lDelete= "Delete from "+pTable.getTableName()+" where "+pTable.getField1()+"=?";
		print(lDelete);
		lDb.execSQL(lDelete, new Object[] { pCode });
	}
	
	protected String[] selectEntities( Table pTable,String pCode )
	{
		
		SQLiteDatabase lDb= objectContext.getWritableDatabase();
		String lWhere = pTable.getField1()+" = ?";
		String[] whereArgs = {pCode};
		String[] columns = { pTable.getField2() };   
		
		print(pTable.getTableName() +pTable.getField2()+ lWhere + pCode);
			// Reads only the second column of rows whose first column equals pCode; when there are
			// no rows the loop never runs and an empty array is returned.
			Cursor lRelationCursor = lDb.query(pTable.getTableName(), columns, lWhere, whereArgs, null, null, null);
				
			String[] lArray =new String[lRelationCursor.getCount()];
			int lLenght = lRelationCursor.getCount();
			lRelationCursor.moveToFirst();
			
	        for(int i =0; i < lLenght ; i++){
	        	
	        	String lValue = lRelationCursor.getString(0);
	        	
	        	print("Value = "+lValue);
	        	lArray[i] = lValue;
	        
	        	lRelationCursor.moveToNext();
	        }
	        lRelationCursor.close();
	      
		return lArray;
	}
	

	
	
	
	protected  String getScript(String[] pId) throws AdaFrameworkException {
		int length = pId.length;
		if (length == 0) {
			return null;
		} else {
			String script = "";

			for (int i = 0; i < length; i++) {
				// Adds one placeholder per id, joined with or, so fill can bind the ids by
				// position; three ids give code = ? or code = ? or code = ?, and no ids give null.
				script = script + "code = ?";
				if (i != length - 1)
					script = script + " or ";
			}
			return script;
		}
	}
	protected  String getSpecialScript(String[] pId,String pColumn) throws AdaFrameworkException {
		int length = pId.length;
		if (length == 0) {
			return null;
		} else {
			String script = "";

			for (int i = 0; i < length; i++) {
				// Works like getScript but tests pColumn; two ids with the column name give name =
				// ? or name = ?.
				script = script + pColumn + " = ?";
				if (i != length - 1)
					script = script + " or ";
			}
			return script;
		}
	}
	

	private void print(String pMessage){
		Log.d(getClass().getSimpleName(),pMessage);
	}
}
