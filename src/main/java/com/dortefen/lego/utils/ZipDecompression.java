/*
 * Packs a file or a directory tree into one ZIP archive. An explicit stack takes the place of
 * recursion: directories are expanded by pushing their children. Each plain file gets an entry
 * named by its path from the source's own name onward, then compressFile copies its bytes into
 * that entry. Empty directories produce no entry.
 */
package com.dortefen.lego.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipDecompression {
	/**
	 * 根据工程路径压缩为ZIP，利用栈实现
	 * 
	 * @param srcFile所要压缩的文件
	 * @param zipFilePath压缩后的路径
	 * @throws IOException
	 */
	public static void zipCompressionDirectory(String srcFile , String zipFilePath) throws IOException {
		FileOutputStream fileOutputStream = null;
		ZipOutputStream outZip = null;
		Logger.d("ZipDecompression", "srcFile %s ",srcFile);
		try {
			fileOutputStream = new FileOutputStream(zipFilePath);
			outZip = new ZipOutputStream(fileOutputStream);
			Stack<File> stack = new Stack<File>();

			File currentFile = new File(srcFile);
			Logger.d("ZipDecompression", "currentFile.getAbsolutePath(): %s ",currentFile.getAbsolutePath());
			// Entry names are cut at this index, so srcFile must be written the way
			// getAbsolutePath renders it; "/data/app/logs" gives 10, and "/data/app/logs/a.txt"
			// becomes the entry "logs/a.txt".
			int relativelyPosition = srcFile.lastIndexOf(File.separator) + 1;
			Logger.d("ZipDecompression", "relativelyPosition %s ",relativelyPosition);
			stack.push(currentFile);
			while (!stack.isEmpty()) {
				File file = stack.pop();
				if (file.isDirectory()) {
					File[] files = file.listFiles();
					if (files != null) {
						for (File childFile : files) {
							stack.push(childFile);
						}
					}
				} else {
					outZip.putNextEntry(new ZipEntry(file.getAbsolutePath()
							.substring(relativelyPosition)));
					Logger.d("ZipDecompression", "currentFile.getAbsolutePath().substring(relativelyPosition) %s ",file.getAbsolutePath()
							.substring(relativelyPosition));	
					compressFile(outZip, file);
				}
			}

			// finish writes the archive's central directory, without which the file is not a
			// readable ZIP.
			outZip.finish();

			fileOutputStream.flush();

		} finally {
			// Closing outZip also closes fileOutputStream, so the second close below has nothing
			// left to do.
			if (outZip != null) {
				try {
					outZip.close();
				} catch (IOException e) {

				}
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {

				}
			}
		}
	}

	private static void compressFile(ZipOutputStream out, File file)
			throws IOException {
		// A 256-byte buffer, so each pass copies at most 256 bytes into the open entry.
		byte[] buffer = new byte[1 << 8];
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
			int len;
			while ((len = inputStream.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
		} catch (IOException e) {
			// Rethrows as a new IOException with the original as its cause.
			throw new IOException(e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {

				}
			}
		}
	}
}
