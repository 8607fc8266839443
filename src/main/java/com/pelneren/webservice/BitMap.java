package com.pelneren.webservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An image fetched from a remote URL and kept on the external storage, in a folder named after
 * the app. createdBitMapRemoteUrl downloads it (on the calling thread), saveBitmapAs stores it as
 * PNG, and the load methods read a stored file back at full or reduced size.
 */
public class BitMap {

	private static final String TAG = "BitMap";
	/** Reduction of each side when loading at low resolution. */
	private static final int LOW_RESOLUTION_SAMPLE_SIZE = 4;

	private final Context context;
	private String appName;
	private String url;
	private Bitmap bitmap;

	public BitMap(String appName, String url, Context context) {
		this.appName = appName;
		this.url = url;
		this.context = context;
	}

	public BitMap(Context context) {
		this.context = context;
	}

	/**
	 * Downloads the image at the remote url. On failure the error is logged and getBitmap()
	 * stays null.
	 */
	public void createdBitMapRemoteUrl() {
		bitmap = null;
		if (url == null) {
			return;
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream in = connection.getInputStream();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.e(TAG, "Could not download " + url, e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Stores the downloaded image as name.png in the app's folder on the external storage and
	 * returns the file path, or null when there is no image or it cannot be written.
	 */
	public String saveBitmapAs(String name) {
		if (bitmap == null) {
			return null;
		}
		File dir = new File(Environment.getExternalStorageDirectory(), appName != null ? appName : context.getPackageName());
		if (!dir.exists() && !dir.mkdirs()) {
			Log.e(TAG, "Could not create " + dir);
			return null;
		}
		File file = new File(dir, name + ".png");
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			Log.e(TAG, "Could not write " + file, e);
			return null;
		}
	}

	/** The stored image at path at full size, or null when it cannot be read. */
	public Bitmap loadImageFromSdHighResolution(String path) {
		if (path == null) {
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}

	/** The stored image at path reduced in each side, or null when it cannot be read. */
	public Bitmap loadImageFromSdLowResolution(String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = LOW_RESOLUTION_SAMPLE_SIZE;
		return BitmapFactory.decodeFile(path, options);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
