/*
 * Creates folders on external storage, then names, writes and measures media files there. The
 * three name methods each call createFolder with a TRICE_ folder name and build a file name from
 * the current time in milliseconds. saveImageBitmap writes a JPEG to the thumbnail name. Of the
 * static fields, only the TRICE_ names are read here.
 */
package com.pririvia.driver.android.helper.imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SdcardUtils {

	/**
	 * Shared mutable state for other classes. No method here reads or writes these fields or the
	 * other non-TRICE_ fields.
	 */
	public static File MEDIA_FILE_ORIGINAL;
	public static File CROPED_IMAGE_PATH;
	public static File CROPED_IMAGE_THUMB;

	/**
	 * These are not final, so reassigning one changes where later files are created.
	 */
	public static String TRICE_IMAGE_IMAGES="Elev8tion/Images";
	public static String TRICE_IMAGE_THUMB="Elev8tion/Thumb";
	public static String TRICE_VIDEO="Elev8tion/Video";

	public static String BROADCAST_IMAGE_ACTION = "";
	public static String ORIGINAL_IMAGE_PATH = "";

	public static boolean isImageUploading;

	public static Uri CAMERA_IMAGE_URI;
	public static Uri CAMERA_VIDEO_URI;

	public static final int ACTION_TAKE_PHOTO = 1001;
	public static final int ACTION_PICK_FROM_GALLERY = 1002;
	public static final int RETURN_INTENT = 1003;


	/**
	 * The path is returned whether or not mkdirs succeeds, so callers get a string even when the
	 * folder could not be made.
	 */
	public static String createFolder(String folderName) {
		// Create the folder under external storage if it does not exist yet
        String sdDir;
        sdDir = Environment.getExternalStorageDirectory() + "/" + folderName;
        Logger.d("folderName : "+sdDir);

        String destPath = "";
        File file = new File(sdDir);
		if (!file.exists())
			file.mkdirs();
		destPath = sdDir ;
		return destPath;

	}


	/**
	 * Two calls in the same millisecond get the same name, such as Image_123456.jpeg.
	 */
	public static File returnImageFileName() {
		File file = null;

		Calendar c = Calendar.getInstance();
		long seconds = c.getTimeInMillis();
		String timestamp = "Image_"+ seconds+".jpeg";

		String destPath="";

		destPath = SdcardUtils.createFolder(TRICE_IMAGE_IMAGES);

		if (!destPath.equals("")) {
			file = new File(destPath, timestamp);
		}
		return file;
	}

	public static File returnVideoFileName() {
		File file = null;

		Calendar c = Calendar.getInstance();
		long seconds = c.getTimeInMillis();
		String timestamp = "Video_"+ seconds+".mp4";

		String destPath="";

		destPath = SdcardUtils.createFolder(TRICE_VIDEO);

		if (!destPath.equals("")) {
			file = new File(destPath, timestamp);
		}
		return file;
	}

	public static File returnThumbImageFileName() {
		File file = null;

		Calendar c = Calendar.getInstance();
		long seconds = c.getTimeInMillis();
		String timestamp = "Image_thumb_"+ seconds+".jpeg";

		String destPath="";

		destPath = SdcardUtils.createFolder(TRICE_IMAGE_THUMB);

		if (!destPath.equals("")) {
			file = new File(destPath, timestamp);
		}
		return file;
	}

	/**
	 * Writes a quality 100 JPEG. Any exception, such as one from a null bitmap, yields an empty
	 * string, and the stream is closed in finally either way.
	 */
	public static String saveImageBitmap(Bitmap bitmap) {
		String filepath = "";
		FileOutputStream out = null;
	    try {
	        filepath = SdcardUtils.returnThumbImageFileName().getAbsolutePath();
	    	out = new FileOutputStream(filepath);
	    	bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	    } catch (Exception e) {
	        e.printStackTrace();
	        filepath = "";
	    } finally {
	       if (out != null) {
	           try{
	               out.close();
	           } catch(IOException e) {
	               e.printStackTrace();
	           }
	       }
	    }
	    return filepath;
	}
	/**
	 * Integer division truncates at each step: 1,572,864 bytes gives 1536 KB and then 1 MB,
	 * returned as 1.0. A missing file counts as 0 bytes, and -1 comes back only when an exception
	 * is thrown.
	 */
	public static float getFileSize(String filePath) {

		float sizeMB = -1;

		try {
			File file = new File(filePath);

			//Get length of file in bytes
			long fileSizeInBytes = file.length();
			//Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
			long fileSizeInKB = fileSizeInBytes / 1024;
			//Convert the KB to MegaBytes (1 MB = 1024 KBytes)
			long fileSizeInMB = fileSizeInKB / 1024;

			System.out.println("File Path : " + file.getPath() + ", File size : " + fileSizeInKB + " KB");

			sizeMB = fileSizeInMB;

		} catch(Exception e){
			System.out.println("File not found : " + e.getMessage() + e);
		}

		return sizeMB;
	}

	/**
	 * split drops trailing empty strings, so a/b/c.jpg gives c.jpg and a/b/ gives b.
	 */
	public static String getFileNameFromUrl(String url){
		String value = "";
		if (StringUtils.isNotEmpty(url)){
			String[] temp = url.split("/");
			value = temp[temp.length-1];
		}
		return value;
	}

	/**
	 * lastIndexOf gives -1 when there is no dot, so photo.jpeg gives jpeg but photo comes back
	 * whole.
	 */
	public static String getFileExtention(String fileName) {
		String value = "";
		try{
			if (StringUtils.isNotEmpty(fileName)){
				value = fileName.substring(fileName.lastIndexOf(".")+1);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return value;
	}


}
