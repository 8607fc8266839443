/*
 * Derives link-table names for two types. Each column is a type name plus _code, and the table
 * name joins both names in case-insensitive order, so User with Group and Group with User both
 * give REL_Group_User; identical names give a null table name.
 */
package com.pelneren.adaextension.core;

public class Table {
	
	private String tableName = null;
	private String field1 = null;
	private String field2 = null;
	
	public Table(String pfield1, String pfield2){
		field1 = pfield1+"_code";
		field2 = pfield2+"_code";
		generateTableName(pfield1, pfield2); 
	}
	
	private void generateTableName(String pfield1, String pfield2){
		int lValue = pfield1.toLowerCase().compareTo(pfield2.toLowerCase());
		 if(lValue>0){
			 tableName = "REL_"+pfield2+"_"+pfield1;
		 }else if (lValue==0){
			 tableName = null;
		 }else{
			 tableName = "REL_"+pfield1+"_"+pfield2;
		 }
	}
	
	public String getTableName() {
		return tableName;
	}
	
	public String getField1() {
		return field1;
	}
	
	public String getField2() {
		return field2;
	}

}
