/*
 * Base AsyncTask that leaves doInBackground to subclasses and provides getJSON, which logs the
 * text and returns null when the text contains Errant or does not parse as a JSON object.
 */
package com.pelneren.adaextension.core;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Controller extends AsyncTask<String,Integer, Long> {

	public Controller() {
		super();
	}

	public JSONObject getJSON(String json) {
		JSONObject item = null;
		print("JSON " + json);
		
		if (json.contains("Errant"))
		{
			print("Error capturado");
		} 
		else
		{
			try
			{
				item = new JSONObject(json);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return item;
	}
	
	private void print(String pMessage){
		Log.i("ModelController",pMessage);
	}
	
	
	}
