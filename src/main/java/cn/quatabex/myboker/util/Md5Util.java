/*
 * Computes the MD5 digest of a byte array and returns it as lowercase hexadecimal text, or null if
 * any step of the digest throws.
 */
package cn.quatabex.myboker.util;

import java.security.MessageDigest;

/**
 * 工具类 Md5加密
 *
 */
public class Md5Util {
	 private Md5Util() {
		 
	 }

	public static final String md5Hex( byte [] bytes )
	{
		
		final char[] hexdigits = { '0', '1', '2', '3', '4', '5', '6',
				'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		String md5 = null;
		try
		{
			MessageDigest digest = MessageDigest.getInstance("MD5");

			digest.update( bytes );

			bytes = digest.digest();

			// Each byte becomes two hex characters, high nibble first, so the 16-byte digest gives
			// 32 characters. The byte is sign-extended into k, but the mask keeps only four bits,
			// so byte -1 becomes "ff".
			char[] text = new char[ bytes.length * 2 ];
			for ( int j = 0, i = 0; j < bytes.length; j++ )
			{
				int k = bytes[ j ];
				text[ i++ ] = hexdigits[ ( k >>> 4 ) & 0xf ];
				text[ i++ ] = hexdigits[ k & 0xf ];
			}
			md5 = new String( text );
		}
		catch ( Exception ex )
		{
		}
		return md5;
	}

}
