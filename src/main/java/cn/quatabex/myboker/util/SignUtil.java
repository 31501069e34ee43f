/*
 * Builds SHA-1 signatures as lowercase hex: sign sorts its three inputs, concatenates them and
 * hashes the result with sha1Hex. currentTimestamp gives Unix time in whole seconds. The private
 * helpers turn a parameter map into sorted key-value text with no separators.
 */
package cn.quatabex.myboker.util;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 工具类 签名生成
 * 
 * 
 */
public class SignUtil {
    /**
     * 
     * @return signBySHA1
     */
    public static String sign(String _signToken, String _nonce, String _timestamp) {
        // Because the inputs are sorted first, their argument order does not matter: token "b",
        // nonce "c" and timestamp "a" all yield the hash of "abc".
        String str = concatSorted(_signToken, _nonce, _timestamp);
        String signature = sha1Hex(str);
        return signature;
    }

    public static String currentTimestamp() {
        // Integer division truncates, so every moment within the same second gives the same
        // string.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String sha1Hex(String text) {
        String digest = null;
        // A null or empty text returns null without hashing, and any exception during hashing also
        // leaves null.
        if(null != text && text.length() != 0) {
	        final char[] hexdigits = { '0', '1', '2', '3', '4', '5', '6', '7',
	                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	        try {
	            MessageDigest digester = MessageDigest.getInstance("SHA1");
	            digester.update(text.getBytes("UTF-8"));
	            byte[] bytes = digester.digest();
	
	            // SHA-1 yields 20 bytes, so the result is 40 characters, two per byte with the
	            // high nibble first.
	            char[] chars = new char[bytes.length * 2];
	
	            for (int i = 0, j = 0; j < bytes.length; ++j) {
	                int b = bytes[j];
	                chars[i++] = hexdigits[b >>> 4 & 0xf];
	                chars[i++] = hexdigits[b & 0xf];
	            }
	
	            digest = new String(chars);
	        } catch (Exception e) {
	        }
        }
        return digest;
    }

    private static String concatSorted(String _signToken, String _nonce, String _timestamp) {
        StringBuffer buffer = new StringBuffer();
        ArrayList<String> list = new ArrayList<String>();
        list.add(_signToken);
        list.add(_nonce);
        list.add(_timestamp);
        // Natural String order compares character by character, so "10" sorts before "9".
        Collections.sort(list);
        for (String item : list) {
            buffer.append(item);
        }
        return buffer.toString();
    }

    /**
     * For {b=2, a=1} the keys sort to a, b and the text is "a1b2"; a null value appears as "null".
     */
    private static String buildParamString(Map<String, Object> args) {
        // 字典排序
        List<String> listKeys = collectKeys(args);
        listKeys = sortKeys(listKeys);
        return joinParams(listKeys, args);
    }

    private static List<String> collectKeys(Map<String, Object> args) {
    	List<String> listKeys = new ArrayList<String>();
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            listKeys.add(entry.getKey());
        }
        return listKeys;
    }

    private static List<String> sortKeys(List<String> listKeys) {
        Collections.sort(listKeys);
        return listKeys;
    }

    private static String joinParams(List<String> listKeys, Map<String, Object> args) {

        StringBuilder sb = new StringBuilder();
        for (String key : listKeys) {
            sb.append(key);
            // Each key's value is found by scanning all entries; because map keys are unique,
            // exactly one value is appended per key.
            for (Map.Entry<String, Object> param : args.entrySet()) {
                if (key.equals(param.getKey())) {
                    sb.append(String.valueOf(param.getValue()));
                }
            }
        }
        return sb.toString();
    }

}
