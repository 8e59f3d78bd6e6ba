/*
 * Downloads a plugin archive over HTTPS into the app's private "virtual" directory and checks that
 * its metadata entry is signed by the app's own certificate. It then extracts the dex named in
 * that metadata, checks its MD5 and loads it with a DexClassLoader to call a static entry method.
 * The static methods take the manager as their first argument and run in the order downloadPlugin,
 * verifySignature, extractPlugin, as VirtualLoadSubscriber calls them. Each method first asks
 * PatchProxy and returns its result in place of the body when it is supported.
 */
package virtual.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.ralsavex.module.privacy.information.Root;
import com.ralsavex.reflect.VirtualVo;
import com.ralsavex.video.init.ShortVideoConfig;

import dalvik.system.DexClassLoader;

import app.log.ZLog;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.PrivacyReporter;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.JsonUtils2;
import app.util.Md5Utils;
import app.util.text.StringUtils2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Objects;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import sink.BufferedSinkWriter;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class VirtualPluginManager {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 下载按照地址下载插件
	 *
	 * @param virtualPluginManager 插件管理者
	 * @param url                  插件下载地址
	 */
	public static File downloadPlugin(VirtualPluginManager virtualPluginManager, String url) throws Exception {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{virtualPluginManager, url}, null, changeQuickRedirect, true, 83936, new Class[]{VirtualPluginManager.class, String.class}, File.class);
		if (result.isSupported) {
			return (File) result.result;
		}
		// A second PatchProxy check is made against the manager instance, so the instance must be
		// non-null.
		Objects.requireNonNull(virtualPluginManager);
		PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{url}, virtualPluginManager, changeQuickRedirect, false, 83932, new Class[]{String.class}, File.class);
		if (instanceResult.isSupported) {
			return (File) instanceResult.result;
		}
		boolean allowed = true;
		PatchProxyResult allowedResult = PatchProxy.proxy(new Object[0], virtualPluginManager, changeQuickRedirect, false, 83928, new Class[0], Boolean.TYPE);
		if (allowedResult.isSupported) {
			allowed = (Boolean) allowedResult.result;
		} else {
			ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
			PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
			Root root = Root.INSTANCE;
			// Root检测命中时不下载插件
			if (root.isRooted() || root.isXposedExists()) {
				allowed = false;
			}
		}
		if (allowed) {
			File dir = AppHelper.appContext.getDir("virtual", 0);
			// A URL that is empty or does not start with "https" clears the directory's contents
			// and returns null.
			if (!TextUtils.isEmpty(url) && url.startsWith("https")) {
				FileUtil2.createDirectory(dir);
				// The file name is the CRC32 of the URL's bytes followed by ".zip", so the same
				// URL always maps to the same cache file.
				CRC32 crc32 = new CRC32();
				crc32.update(url.getBytes());
				long value = crc32.getValue();
				File file = new File(dir, StringUtils2.concatLongAndString(value, ".zip"));

				// A cached file larger than 1024 bytes is reused without downloading; a missing or
				// smaller one is fetched again.
				if (!file.exists() || file.length() <= 1024) {
					BufferedSource bufferedSource = null;
					BufferedSinkWriter bufferedSinkWriter = null;
					Response response = null;
					try {
						// The body is written to a "~"-suffixed temporary file and renamed into
						// place, so an interrupted write does not leave a file under the final
						// name.
						File file2 = new File(dir, value + ".zip~");
						Request build = new Request.Builder().url(url).build();
						response = OkHttpClientFactory.getOkHttpClient().newCall(build).execute();
						if (response.isSuccessful()) {
							ResponseBody body = response.body();
							long contentLength = body.contentLength();
							// Only bodies declared between 1024 bytes and 16 MiB (16777216) are
							// kept; an unknown length of -1 fails this check. An unsuccessful
							// response, a size outside the range or a failed rename each return
							// null.
							if (contentLength >= 1024 && contentLength <= 16777216) {
								bufferedSource = body.source();
								bufferedSinkWriter = new BufferedSinkWriter(ShortVideoConfig.sink(file2));
								bufferedSinkWriter.writeAll(bufferedSource);
								bufferedSinkWriter.flush();
								if (file2.renameTo(file)) {
									return file;
								}
							}
						}
					} finally {
						FileUtil2.closeQuietly(bufferedSource);
						FileUtil2.closeQuietly(bufferedSinkWriter);
						FileUtil2.closeQuietly(response);
					}
					return null;
				}
				return file;
			}
			FileUtil2.deleteContents(dir);
		}
		return null;
	}

	/**
	 * 校验下载插件的签名
	 *
	 * @param virtualPluginManager 插件管理者
	 * @param context              app上下文
	 * @param file                 下载插件路径
	 * @return 是否校验成功
	 */
	public static boolean verifySignature(VirtualPluginManager virtualPluginManager, Context context, File file) throws Exception {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{virtualPluginManager, context, file}, null, changeQuickRedirect, true, 83937, new Class[]{VirtualPluginManager.class, Context.class, File.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		Objects.requireNonNull(virtualPluginManager);
		PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{context, file}, virtualPluginManager, changeQuickRedirect, false, 83933, new Class[]{Context.class, File.class}, Boolean.TYPE);
		if (instanceResult.isSupported) {
			return (Boolean) instanceResult.result;
		}
		// Needs a context and a non-empty regular file; otherwise, or when the chain check fails,
		// false is returned.
		if (context != null && file.isFile() && file.exists() && file.length() != 0) {
			InputStream zz_file_in = null;
			JarFile zz_file_jar = null;
			try {
				// The reference key is the public key of the first signing certificate in the
				// app's own package info.
				zz_file_in = new ByteArrayInputStream(context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray());
				Certificate generateCertificate = CertificateFactory.getInstance("X.509").generateCertificate(zz_file_in);
				PublicKey publicKey = ((X509Certificate) generateCertificate).getPublicKey();
				zz_file_jar = new JarFile(file);
				// The check rests on the "virtual_meta.txt" entry, the same entry extractPlugin
				// later reads for its metadata.
				JarEntry jarEntry = zz_file_jar.getJarEntry("virtual_meta.txt");
				// 条目读完后才能取得其证书
				virtualPluginManager.readEntry(zz_file_jar, jarEntry);
				Certificate[] certificates = jarEntry.getCertificates();
				// getCertificates returns null for an unsigned entry, and that fails the check.
				if (certificates != null && virtualPluginManager.verifyCertChain(file, certificates, publicKey)) {
					ZLog.debug("signature verify pass");
					return true;
				}
			} finally {
				FileUtil2.closeQuietly(zz_file_in);
				FileUtil2.closeZipQuietly(zz_file_jar);
			}
		}
		return false;
	}

	/**
	 * 校验签名信息
	 *
	 * @param file          插件路径
	 * @param certificates  证书
	 * @param publicKey     公钥
	 * @return 是否校验成功
	 */
	public final boolean verifyCertChain(File file, Certificate[] certificates, PublicKey publicKey) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{file, certificates, publicKey}, this, changeQuickRedirect, false, 83934, new Class[]{File.class, Certificate[].class, PublicKey.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Walks the array from the last certificate to the first and passes as soon as one
		// verifies against the key. Each failure is logged with the file path, and an empty array
		// gives false.
		if (certificates.length > 0) {
			for (int length = certificates.length - 1; length >= 0; length--) {
				try {
					certificates[length].verify(publicKey);
					return true;
				} catch (Exception e2) {
					ZLog.info(file.getAbsolutePath() + e2);
				}
			}
		}
		return false;
	}

	/**
	 * 读取插件包配置元信息
	 *
	 * @param jarFile  插件包信息
	 * @param jarEntry 要读取的条目
	 */
	public final void readEntry(JarFile jarFile, JarEntry jarEntry) throws IOException {
		if (!PatchProxy.proxy(new Object[]{jarFile, jarEntry}, this, changeQuickRedirect, false, 83935, new Class[]{JarFile.class, JarEntry.class}, Void.TYPE).isSupported) {
			BufferedInputStream bufferedInputStream = null;
			try {
				InputStream inputStream = jarFile.getInputStream(jarEntry);
				// Reads in 16 KB chunks until the end of the stream and discards the data.
				byte[] bArr = new byte[16384];
				bufferedInputStream = new BufferedInputStream(inputStream);
				while (true) {
					if (bufferedInputStream.read(bArr) == -1) {
						return;
					}
				}
			} finally {
				FileUtil2.closeQuietly(bufferedInputStream);
			}
		}
	}

	/**
	 * 执行代码分割后dex包
	 *
	 * @param virtualPluginManager 插件管理者
	 * @param odex                 操作dex包的目录
	 * @param file                 插件包文件
	 */
	public static void extractPlugin(VirtualPluginManager virtualPluginManager, File odex, File file) throws Exception {
		if (!PatchProxy.proxy(new Object[]{virtualPluginManager, odex, file}, null, changeQuickRedirect, true, 83938, new Class[]{VirtualPluginManager.class, File.class, File.class}, Void.TYPE).isSupported) {
			Objects.requireNonNull(virtualPluginManager);
			if (!PatchProxy.proxy(new Object[]{odex, file}, virtualPluginManager, changeQuickRedirect, false, 83929, new Class[]{File.class, File.class}, Void.TYPE).isSupported) {
				ZipFile zipFile = null;
				InputStream zz_file_in = null;
				BufferedSinkWriter zz_write = null;
				try {
					zipFile = new ZipFile(file);
					// The metadata JSON is parsed into a VirtualVo. A null result, an entry not
					// marked effective, or a minimum version above "12.10.5" ends the method
					// without loading anything.
					VirtualVo parseFromJsonText = JsonUtils2.fromJson2(virtualPluginManager.readEntryText(zipFile, zipFile.getEntry("virtual_meta.txt")), VirtualVo.class);
					if (parseFromJsonText != null && parseFromJsonText.isEffective() && AppHelper.compareVersion("12.10.5", parseFromJsonText.getMinVersion()) >= 0) {
						File virtualPluginFile2 = new File(odex, "dex");
						File file2 = new File(virtualPluginFile2, parseFromJsonText.getDex());
						// The dex is extracted into the "dex" folder only when it is absent or its
						// MD5 differs from the metadata; an existing matching file is loaded
						// directly.
						if (!file2.exists() || !parseFromJsonText.getMd5().equalsIgnoreCase(Md5Utils.md5OfFile(file2))) {
							FileUtil2.createDirectory(virtualPluginFile2);
							zz_file_in = zipFile.getInputStream(zipFile.getEntry(parseFromJsonText.getDex()));
							zz_write = new BufferedSinkWriter(ShortVideoConfig.sink(file2));
							zz_write.writeAll(ShortVideoConfig.source(zz_file_in));
							zz_write.flush();
							// The writer is closed and set to null before hashing, so the whole
							// file is on disk and the finally block does not close it a second
							// time.
							FileUtil2.closeQuietly(zz_write);
							zz_write = null;
							String expectedMd5 = parseFromJsonText.getMd5();
							// A mismatch after extraction deletes the file and throws
							// SecurityException, so the new file is never loaded.
							if (expectedMd5 == null || !expectedMd5.equalsIgnoreCase(Md5Utils.md5OfFile(file2))) {
								file2.delete();
								throw new SecurityException("dex md5 mismatch");
							}
							// Optimised output goes to an "odex" folder beside "dex" under the
							// same parent.
							virtualPluginManager.loadDex(file2, new File(odex, "odex"), parseFromJsonText);
							return;
						}
						virtualPluginManager.loadDex(file2, new File(odex, "odex"), parseFromJsonText);
					}
				} finally {
					FileUtil2.closeQuietly(zz_file_in);
					FileUtil2.closeQuietly(zz_write);
					FileUtil2.closeZipQuietly(zipFile);
				}
			}
		}
	}

	/**
	 * 加载离线包的下载的virtual包中的dex包
	 *
	 * @param dexFile 需要加载dex文件
	 * @param odex    优化后dex的输出目录
	 * @param vo      virtual包对应的vo类
	 */
	public final void loadDex(File dexFile, File odex, VirtualVo vo) throws Exception {
		if (!PatchProxy.proxy(new Object[]{dexFile, odex, vo}, this, changeQuickRedirect, false, 83930, new Class[]{File.class, File.class, VirtualVo.class}, Void.TYPE).isSupported) {
			FileUtil2.createDirectory(odex);
			// The loader's parent is this class's loader, so the plugin can resolve the app's
			// classes; vo.getName gives the class to load.
			Class virtualClazz = new DexClassLoader(dexFile.getAbsolutePath(), odex.getAbsolutePath(), null, VirtualPluginManager.class.getClassLoader()).loadClass(vo.getName());
			String arg = vo.getArg();
			//无参的静态入口方法
			if (TextUtils.isEmpty(arg)) {
				virtualClazz.getMethod(vo.getMain()).invoke(null);
				return;
			}
			//以Context为参数的静态入口方法
			if ("Context".equalsIgnoreCase(arg)) {
				virtualClazz.getMethod(vo.getMain(), Context.class).invoke(null, AppHelper.appContext);
			}
		}
	}

	/**
	 * 读取zip包中指定entry文件中的文本内容
	 *
	 * @param zipFile  zip包
	 * @param zipEntry zip包中某文件
	 * @return 文件读取的文本内容
	 */
	public final String readEntryText(ZipFile zipFile, ZipEntry zipEntry) throws Exception {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{zipFile, zipEntry}, this, changeQuickRedirect, false, 83931, new Class[]{ZipFile.class, ZipEntry.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		BufferedInputStream bufferedInputStream = null;
		StringBuilder stringBuilder = new StringBuilder();
		try {
			InputStream inputStream = zipFile.getInputStream(zipEntry);
			// Reads until read returns 0 or -1 and appends each chunk as text; an empty entry
			// gives an empty string.
			byte[] bArr = new byte[16384];
			bufferedInputStream = new BufferedInputStream(inputStream);
			while (true) {
				int read = bufferedInputStream.read(bArr);
				if (read <= 0) {
					break;
				}
				stringBuilder.append(new String(bArr, 0, read));
			}
		} finally {
			FileUtil2.closeQuietly(bufferedInputStream);
		}
		return stringBuilder.toString();
	}
}
