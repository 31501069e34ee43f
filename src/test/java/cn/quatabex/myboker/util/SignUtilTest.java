/*
 * Checks that SignUtil.sign sorts its parts before hashing, so their order does not change the
 * signature, and that sha1Hex of an empty string is null.
 */
package cn.quatabex.myboker.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SignUtilTest {

    @Test
    public void signatureIsSha1OfTheSortedPartsInAnyOrder() {
        // SHA-1("abc"), FIPS 180 test vector
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", SignUtil.sign("b", "c", "a"));
        // The same three parts in two orders must sign alike.
        assertEquals(SignUtil.sign("myboker", "5f3a", "1700000000"), SignUtil.sign("1700000000", "myboker", "5f3a"));
        assertNull(SignUtil.sha1Hex(""));
    }
}
