/*
 * Checks formatDuration: 3725000 ms shows hours, 3599999 ms drops them, and 999 ms rounds down to
 * zero.
 */
package cn.quatabex.myboker.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DurationFormatterTest {

    @Test
    public void hoursShowOnlyWhenThereAreAny() {
        assertEquals("01 : 02 : 05", DurationFormatter.formatDuration(3725000));
        assertEquals("59 : 59", DurationFormatter.formatDuration(3599999));
        assertEquals("00 : 00", DurationFormatter.formatDuration(999));
    }
}
