/*
 * Joins downloaded M3U8 segments into one playable file, and also pulls a video URL out of a
 * changeplay(...) script snippet. mergeVideo gets the AES key from a local key file or a key URL
 * through readKeyInfo and downloadKey, and derives the IV. It then decrypts each segment in place
 * with decrypt and passes the list to merge, which concatenates the files in order at the target
 * path. Both merge methods lock the same class monitor, and mergeVideo's call into merge re-enters
 * it without blocking. The I/O and crypto steps report failure through null, empty or false
 * returns instead of throwing.
 */
package com.renrifen.filedownloadrecord.down;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.download.M3U8Entity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** * 提取视频直链 */
public class VideoUtils {

    private static AlertDialog alertDialog;

    /** * 从js代码中提取视频url */
    public static String getVideoUrl(String videoJS) {
        if (!videoJS.contains("$mp4")) return videoJS.replaceAll("changeplay\\('", "").replaceAll("'\\);", "");
        return videoJS.replaceAll("\\$(.*)", "").replaceAll("changeplay\\('", "").replaceAll("'\\);", "");
    }

    /** * 读取下载下来的Key文件 * @param keyFile key文件 * @return key文件中的加密串 */
    public static String readKeyInfo(File keyFile) {
        // If reading throws, whatever was read so far is still returned, possibly "", which
        // mergeVideo treats as "no key in the file".
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(keyFile));
            String readline = null;
            while ((readline = br.readLine()) != null) {
                // Each line is prefixed with the separator, and the final replaceAll strips every
                // "\n" and space, so lines "ab cd" and "ef" yield "abcdef".
                sb.append(System.lineSeparator() + readline);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString().replaceAll("\\n", "").replaceAll(" ", "");
    }


    /** * 下载key */
    public static String downloadKey(String url) {
        // Stays null when the URL is malformed or the connection or read throws, which mergeVideo
        // treats as a failed merge; an empty body yields "".
        String keyStr = null;
        HttpURLConnection httpConn = null;
        try {
            URL keyUrl = new URL(url);
            httpConn = (HttpURLConnection) keyUrl.openConnection();
            byte[] buffer = new byte[2048];
            int len;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The loop stops when read returns 0 or -1, and the whole body is buffered in memory
            // before it is decoded.
            while ((len = httpConn.getInputStream().read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            // Decodes the bytes with the platform default charset; decrypt later needs exactly 16
            // characters.
            keyStr = byteArrayOutputStream.toString();
            httpConn.getInputStream().close();
            byteArrayOutputStream.close();
        } catch (Exception ex) {
            System.out.println("download:" + ex.getMessage());
            ex.printStackTrace();
        } finally {
            if (httpConn != null) httpConn.disconnect();
        }
        return keyStr;
    }


    /** * 解密分片文件 */
    public static byte[] decrypt(byte[] source, String key, byte[] iv) {
        try {
            // An empty key means "no decryption" to the caller, and a null key throws inside the
            // try and also ends as null.
            if (key.isEmpty()){
                return null;
            }
            // Length is checked in characters, but the key is encoded as UTF-8 below, so only a
            // 16-character single-byte key gives the 16-byte AES-128 key.
            if (key.length() != 16) {
                Log.e("KeyError", "Key长度不是16位");
                return null;
            }
            // PKCS7Padding strips the padding on doFinal, so the returned plaintext can be up to
            // 16 bytes shorter than source.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");  //"算法/模式/补码方式"
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");

            // Any IV that is not 16 bytes, for example the raw bytes of a non-hex string, is
            // replaced by 16 zero bytes instead of failing init.
            if (iv.length != 16) {
                iv = new byte[16];
            }

            AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, paramSpec);

            // Any padding, key or provider failure is caught below and returned as null, and
            // mergeVideo turns that into a failed merge.
            return cipher.doFinal(source);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Synchronized on the class, so only one merge runs at a time. The key comes from the file at
     * keyPath if it exists and is not empty, otherwise from keyUrl. With no key, segments are
     * concatenated without decryption; a key that fails to download or a segment that fails to
     * decrypt fails the merge.
     */
    public static synchronized boolean mergeVideo(M3U8Entity m3U8Entity, List<String> ts) {

        // Ends up as the key text, as "" when neither a usable key file nor a key URL exists, or
        // as null only when downloadKey failed.
        String keyStr = null;

        //如果获取不到key，就去默认url下载
        if (!TextUtils.isEmpty(m3U8Entity.getKeyPath())) {
            final File file = new File(m3U8Entity.getKeyPath());
            // An existing key file is preferred; the key URL is used only when the file read
            // returns empty.
            if (file != null && file.exists()) {
                keyStr = readKeyInfo(file);
                // When the file reads empty and there is no key URL, keyStr stays "" and the
                // segments are copied without decryption.
                if(TextUtils.isEmpty(keyStr) && !TextUtils.isEmpty(m3U8Entity.getKeyUrl())){
                    keyStr = downloadKey(m3U8Entity.getKeyUrl());
                }
                Log.e("VideoDelete", "SD卡...................." + m3U8Entity.getKeyPath());
            } else {
                // A key path whose file does not exist falls back to the URL exactly as if no path
                // had been given.
                if(TextUtils.isEmpty(m3U8Entity.getKeyUrl())){
                    keyStr = "";
                }else{
                    keyStr = downloadKey(m3U8Entity.getKeyUrl());
                }
            }
        } else {
            if(TextUtils.isEmpty(m3U8Entity.getKeyUrl())){
                keyStr = "";
            }else{
                keyStr = downloadKey(m3U8Entity.getKeyUrl());
            }
        }

        // A failed key download leaves null: the merge fails rather than joining encrypted segments.
        if(keyStr == null){
            return false;
        }


        byte[] iv;
        // A missing IV becomes 16 zero bytes.
        if(m3U8Entity.getIv() == null){
            iv = new byte[16];
        }else{
            // An IV written as 0x and hex digits, as playlists give it, is hex-decoded; any other
            // string uses its bytes in the platform charset. decrypt falls back to zeros if they
            // are not 16 bytes.
            iv = m3U8Entity.getIv().getBytes();
            if (m3U8Entity.getIv().matches("0[xX]([0-9a-fA-F]{2})+")) {
                // "0x" plus 2n hex digits has length 2n+2, so length/2-1 gives n bytes. For
                // "0x0a1b", the length is 6 and yields 2 bytes, 0x0a from substring(2,4) and 0x1b
                // from substring(4,6). A 32-digit IV gives 16 bytes.
                iv = new byte[m3U8Entity.getIv().length() / 2 - 1];
                for (int i = 0; i < iv.length; i++) iv[i] = (byte) Integer.parseInt(m3U8Entity.getIv().substring(2 * i + 2, 2 * i + 4), 16);
            }
        }

        Log.e("mergeVideo","合并getKeyPath...."+m3U8Entity.getKeyPath());
        Log.e("mergeVideo","合并getKeyUrl...."+m3U8Entity.getKeyUrl());
        Log.e("VideoDelete","........................合并TS...................."+ts.size());
        // Collects the segment files in the same order as ts; that order is the byte order of the
        // merged output.
        List<File> files = new ArrayList<>();

        InputStream is = null;
        FileOutputStream fo = null;//解密ts
        // is and fo are shared across iterations, and the finally block closes them after each
        // segment.
        for (String t : ts) {
            try {
                File file = new File(t);
                // Each segment is overwritten with its plaintext once it is decrypted. An exception
                // fails the whole merge.
                if (!keyStr.isEmpty()) {
                    is = new FileInputStream(file);
                    // The whole segment is read into one array sized by available() before
                    // decrypting, because doFinal needs the full ciphertext.
                    byte[] encrypted = new byte[is.available()];
                    is.read(encrypted);
                    byte[] plain = decrypt(encrypted, keyStr, iv);
                    if (plain == null) throw new IOException("decrypt failed: " + t);
                    fo = new FileOutputStream(file);  //解密获得ts
                    fo.write(plain);
                }
                // With no key the original file is added untouched, so unencrypted segments are
                // concatenated as they are.
                files.add(file);

            }  catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                try {
                    if (is != null) is.close();
                    if (fo != null) fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // The output goes to the entity's file path; merge deletes any file already there before
        // writing.
        return merge(m3U8Entity.getFilePath(), files);
    }


    /** * 合并视频 */
    public static synchronized boolean merge(String fileName, List<File> files) {
        // Only one input stream is open at a time; fis holds the latest one so that finally can
        // close it if a copy fails midway.
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            File file = new File(fileName);
            // Removing an existing file first ensures the output holds only these segments and no
            // leftover bytes from an earlier merge.
            if (file.exists()){
                file.delete();
                Log.i("VideoDelete", "VideoUtil文件删除" + file.getPath());
            }
            Log.i("VideoDelete", "文件marge:" + files.size() + ">>" + fileName);
            file.createNewFile();

            fos = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int byteCount;
            // Copies each file byte for byte in list order in 4096-byte chunks. An empty list
            // leaves an empty output file and still returns true.
            for (File f : files) {
                fis = new FileInputStream(f);
                while ((byteCount = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                // Each input is closed before the next is opened, so the stream count does not
                // grow with the number of segments.
                fis.close();
                fos.flush();
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("VideoDelete", "合并TS失败，请重新下载....");
            // Any failure, including a missing segment file, returns false and can leave a partly
            // written output file.
            return false;
        } finally {
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("VideoDelete", "合并TS成功");
        return true;
    }



}
