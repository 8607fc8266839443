/*
 * Adds a remote icon URL and a saved local file path to a persisted model, and loads that icon
 * into an ImageView. saveImage downloads and saves on the calling thread. getAssyncImageAndSave
 * fetches in the background on first use, saves the file under the model's code and marks the
 * entity updated, then reuses the local file on later calls. getAssyncImage fetches on every call
 * without saving. Both background tasks finish on the UI thread by setting the bitmap, hiding the
 * ProgressBar and showing the image.
 */
package com.pelneren.adaextension.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mobandme.ada.annotations.TableField;
import com.pelneren.adaextension.core.DatabaseAttributes;
import com.pelneren.webservice.BitMap;

import java.io.IOException;
import java.net.MalformedURLException;

public abstract class GraphicModel extends Model {

	@TableField(name = "remoteIconPath", datatype = 7, required = false)
	public String remoteIconPath;

	@TableField(name = "localIconPath", datatype = 7, required = false)
	public String localIconPath;

	public abstract void insert();

	public abstract void update();

	public abstract void delete();

	public void saveImage(String pImageLocalPathName, Context pContext)
			throws MalformedURLException, IOException {

		// Network and file work run on the calling thread here, and this method only sets the
		// field; nothing here persists it.
		BitMap bitMap = new BitMap(DatabaseAttributes.APP_NAME, remoteIconPath,
				pContext);
		bitMap.createdBitMapRemoteUrl();

		// The file name is the given prefix followed by code, so models with the same code and
		// prefix share one file.
		String localPath = bitMap.saveBitmapAs(pImageLocalPathName + code);
		localIconPath = localPath;
	}

	public void getLocalImage(Context pContext, ImageView pImage,
			boolean pIsHighResolution) {

		Log.d("db", "the icon = " + localIconPath);
		BitMap bitMap = new BitMap(pContext);
		Bitmap img;

		if (pIsHighResolution == true) {

			img = bitMap.loadImageFromSdHighResolution(localIconPath);
		} else {
			img = bitMap.loadImageFromSdLowResolution(localIconPath);
		}

		pImage.setImageBitmap(img);

	}

	public void getAssyncImageAndSave(Context pContext, ImageView pImage,
			ProgressBar pDialog, boolean pIsHighResolution) {

		// A null local path means no download has been saved yet; once the path is set, the image
		// is read from disk on the calling thread.
		if (localIconPath == null) {

			try {
				// The task reads only params 0 to 2; the URL and the code come from this model's
				// fields.
				new AsyncLoadInsertImage().execute(pContext, pImage, pDialog,
						remoteIconPath, code);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			Log.d("db", "the icon = " + localIconPath);
			BitMap bitMap = new BitMap(pContext);
			Bitmap img;

			if (pIsHighResolution == true) {

				img = bitMap.loadImageFromSdHighResolution(localIconPath);
			} else {
				img = bitMap.loadImageFromSdLowResolution(localIconPath);
			}
			toggleDialog(pImage, pDialog);
			pImage.setImageBitmap(img);

		}

	}

	public void getAssyncImage(Context pContext, ImageView pImage,
			ProgressBar pDialog, boolean pIsHighResolution) {

		try {
			new AsyncLoadImage().execute(pContext, pImage, pDialog,
					remoteIconPath, code);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private class AsyncLoadImage extends
			AsyncTask<Object, Void, Void> {
		private ImageView iv = null;
		private ProgressBar pb = null;
		private BitMap bitMap;

		@Override
		protected Void doInBackground(Object... params) {

			// This runs off the UI thread; iv and pb are stored here and read in onPostExecute,
			// which AsyncTask runs on the UI thread after this method returns.
			bitMap = new BitMap(DatabaseAttributes.APP_NAME, remoteIconPath,
					(Context) params[0]);
			bitMap.createdBitMapRemoteUrl();

			Log.d("dp", "first icon = " + localIconPath);

			iv = (ImageView) params[1];
			pb = (ProgressBar) params[2];

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (iv != null) {

				iv.setImageBitmap(bitMap.getBitmap());

				toggleDialog(iv, pb);
			}

		}
	}

	private class AsyncLoadInsertImage extends
			AsyncTask<Object, Void, Void> {
		private ImageView iv = null;
		private ProgressBar pb = null;
		private BitMap bitMap;

		@Override
		protected Void doInBackground(Object... params) {

			bitMap = new BitMap(DatabaseAttributes.APP_NAME, remoteIconPath,
					(Context) params[0]);
			bitMap.createdBitMapRemoteUrl();

			// The file is saved under code alone, with no prefix, unlike in saveImage.
			String localPath = bitMap.saveBitmapAs(code);
			localIconPath = localPath;
			Log.d("dp", "first icon = " + localIconPath);

			setUpdateStatus();

			iv = (ImageView) params[1];
			pb = (ProgressBar) params[2];

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (iv != null) {

				iv.setImageBitmap(bitMap.getBitmap());

				toggleDialog(iv, pb);
			}

		}
	}

	private void toggleDialog(ImageView i, ProgressBar p) {
		// INVISIBLE rather than GONE keeps the progress bar's layout space.
		p.setVisibility(View.INVISIBLE);
		i.setVisibility(View.VISIBLE);
	}

	// Marks the entity as updated so the new local path is persisted
	private void setUpdateStatus() {
		this.setStatus(2);
	}

}
