/*
 * Splits a millisecond count into hours, minutes and seconds and renders them as zero-padded
 * fields, dropping the hour field when it is zero.
 */
package cn.quatabex.myboker.util;

public class DurationFormatter {

    private static final int HOUR_MS = 60 * 60 * 1000;

    private static final int MINUTE_MS = 60 * 1000;

    private static final int SECOND_MS = 1000;

    private DurationFormatter() {
    }

    public static String formatDuration(long duration) {
        long hours = duration / HOUR_MS;
        long minutes = (duration % HOUR_MS) / MINUTE_MS;
        long seconds = ((duration % HOUR_MS) % MINUTE_MS) / SECOND_MS;
        // For example, 3,725,000 ms gives 1 h with 125,000 ms left, then 2 min and 5 s, so "01 :
        // 02 : 05"; 65,000 ms gives "01 : 05".
        if (hours == 0) {
            return String.format("%02d : %02d", minutes, seconds);

        } else {
            return String.format("%02d : %02d : %02d", hours, minutes, seconds);
        }
    }
}
