/*
 * File helpers that append text, create one directory level, check whether a directory is empty
 * and delete paths. delete checks the path type and hands off to deleteFile or deleteDirectory.
 * deleteDirectory calls deleteFile on each file and itself on each subdirectory before removing
 * the directory itself. Failures show up as log lines and false or null results rather than
 * exceptions, except that creating the target file in saveContentToFile can throw IOException.
 */
package com.dortefen.lego.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtils {
	
	private static final String TAG = "FileUtils";
	
	/**
	 * 保存文件
	 * @param filePath
	 * @throws IOException
	 */
	public static String saveContentToFile(String filePath,String content) throws IOException {
		String resutl = null;
		StringBuffer sb = new StringBuffer();
		File file = new File(filePath);
		if (!file.exists()) {
			// 创建文件之后，才能写入内容
			file.createNewFile();
		}
		FileWriter fw = null;
		try {
			// Opens in append mode, so repeated calls add to the end of the existing content
			// instead of replacing it.
			fw = new FileWriter(file, true);
			fw.write(content);
			fw.flush();
			// The result is the contents of sb, which nothing appends to, so an empty string after
			// a successful write; it stays null if the write throws.
			resutl = sb.toString();
		} catch (Exception e) {
			Logger.e(e,TAG,"@W@ saveContentToFile");
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e1) {
				}
			}
		}
		return resutl;
	}
	
	/**
	 * 根据文件路径删除文件或者文件夹
	 * @param fileName
	 */
	public static boolean delete(String fileName) {
		
		File file = new File(fileName);
		if (!file.exists()) {
			// A missing path returns false without trying either delete helper.
			Logger.d(TAG,"delete file error ：%s  file not exists", fileName);
			return false;
		} else {
			if (file.isFile()) {
				return deleteFile(fileName);
			} else {
				return deleteDirectory(fileName);
			}
		}

	}
	
	/**
	 * 根据文件路径 创建文件节点
	 * @param path
	 * @return
	 */
	public static boolean createDir(String path) {
        File file = new File(path);// 如果这个文件夹不存在
        boolean bFlag = false;
        // mkdir creates only one level; the result is true whenever the path was absent and mkdir
        // was called, whatever mkdir itself returned.
        if (!file.exists()) {// 创建文件夹
            file.mkdir();
            bFlag = true;
        }
        return bFlag;
    }
	
	/**
	 * 判断目录是不是为空
	 * 
	 * @param path
	 * @return
	 */
	public static boolean isEmpty(String path) {
	    File file = new File(path);
	    if (file.exists() && file.isDirectory()) {
	        File[] files = file.listFiles();
	        // A missing path, a plain file and a null listing all count as not empty.
	        if (files != null && files.length == 0) {
	            return true;
	        } else {
	            return false;
	        }
	    }
	    return false;
	}
	
	// 删除文件
    /**
     * @param fileName
     * @return
     */
    public static boolean deleteFile(String fileName) {
        boolean flag = false;
        File file = new File(fileName);
        // 路径为文件且不为空则进行删除
        if (file.isFile() && file.exists()) {
            flag = file.delete();
            Logger.d(TAG,"delete file %s %s ",flag ? "success" : "fail",fileName);
        } else {
        	Logger.d(TAG,"delete file fail %s",fileName);
        }
        return flag;
    }

    // 删除文件夹
    /**
     * @param dir
     * @return
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            // For example "/a/b" becomes "/a/b/" before being wrapped in a File.
            dir += File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
        	Logger.d(TAG,"delete file  fail %s is not  exists",dir);
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are removed depth first; the loop stops at the first failure, so entries
        // already deleted stay deleted and the directory itself is kept.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                // 如果删除失败，则跳出
                if (!flag)
                    break;
            } // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                // 如果删除失败，则跳出
                if (!flag)
                    break;
            }
        }

        if (!flag) {
        	Logger.d(TAG,"delete file  fail");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
        	Logger.d(TAG,"delete file  seccuss  %s ",dir);
            return true;
        } else {
        	Logger.d(TAG,"delete file  fail  %s ",dir);
            return false;
        }
    }
}
