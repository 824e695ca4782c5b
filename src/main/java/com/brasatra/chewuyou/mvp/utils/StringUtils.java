/*
 * String helpers for display and identification: joining a list with commas, shortening counts
 * into badges or Chinese 万/亿 units, cutting money to two decimals without rounding, building a
 * device-derived UUID, and masking the middle of long strings. The three formatNum overloads share
 * one algorithm. They differ only in how the number enters BigDecimal and in what is printed
 * unchanged below 100 when bool is true. All members are static and keep no state.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.UUID;

public class StringUtils {


    /**
     * 拼接字符串
     *
     * @param stringList
     * @return
     */
    public static String listToString(List<String> stringList) {
        // A null list gives null, and an empty list gives an empty string.
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        // flag becomes true after the first element, so commas go only between items: [a, b, c]
        // gives a,b,c. A null element is appended as the text null.
        boolean flag = false;
        for (String string : stringList) {
            if (flag) {
                result.append(",");
            } else {
                flag = true;
            }
            result.append(string);
        }
        return result.toString();
    }


    /**
     * 格式化数量：bool为true时100及以上显示99+，否则按万、亿为单位显示
     */
    public static StringBuffer formatNum(int num, Boolean bool) {
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal hundredBigDecimal = new BigDecimal("100");
        BigDecimal tenThousandBigDecimal = new BigDecimal("10000");
        BigDecimal hundredMillionBigDecimal = new BigDecimal("100000000");

        BigDecimal showNumBigDecimal = new BigDecimal(num);
        // bool is unboxed, so null throws NullPointerException. With true, 100 and above become
        // 99+ and anything lower, negatives included, prints as is: 150 gives 99+, 99 gives 99.
        if (bool) {
            int compareTo = showNumBigDecimal.compareTo(hundredBigDecimal);
            if (compareTo == 0 || compareTo == 1) {
                stringBuffer.append("99+");
            } else {
                stringBuffer.append(num);
            }

        } else {
            String retuanStr = "";//接收返回数据
            String unit = "";//接收返回单位

            // There are three bands. Below 10000 the number stays plain; 10000 up to 99999999 is
            // divided by 10000 and tagged 万; 100000000 or more is divided by 100000000 and tagged
            // 亿. Exactly 10000 lands in the 万 band through the second test of the middle
            // condition.
            int compareToTenThousand = showNumBigDecimal.compareTo(tenThousandBigDecimal);
            if (compareToTenThousand == -1) {
                retuanStr = showNumBigDecimal.toString();
                unit = "";
            } else if ((compareToTenThousand == 0 && showNumBigDecimal.compareTo(tenThousandBigDecimal) == 1) || ((showNumBigDecimal.compareTo(hundredMillionBigDecimal) == -1))) {
                // Dividing by a power of ten always terminates, so divide needs no rounding mode:
                // 12345 gives 1.2345.
                retuanStr = showNumBigDecimal.divide(tenThousandBigDecimal).toString();
                unit = "万";
            } else if (showNumBigDecimal.compareTo(hundredMillionBigDecimal) == 0 || showNumBigDecimal.compareTo(hundredMillionBigDecimal) == 1) {
                retuanStr = showNumBigDecimal.divide(hundredMillionBigDecimal).toString();
                unit = "亿";
            }
            // Keeps at most one decimal, cutting rather than rounding, and drops that decimal when
            // it is 0. For example, 1.2345 gives 1.2万; 19999 gives 1.9999 and so 1.9万; 10500 gives
            // 1.05 and so 1万; 20000 gives 2 and so 2万.
            if (!"".equals(retuanStr)) {
                int indexOf = retuanStr.indexOf(".");
                if (indexOf == -1) {
                    stringBuffer.append(retuanStr).append(unit);
                } else {
                    if (!retuanStr.substring(indexOf + 1, indexOf + 2).equals("0")) {
                        stringBuffer.append(retuanStr.substring(0, indexOf + 2)).append(unit);
                    } else {
                        stringBuffer.append(retuanStr.substring(0, indexOf)).append(unit);
                    }
                }
            }

        }
        // Guarantees a non-empty result by writing 0 when nothing was appended.
        if (stringBuffer.length() == 0) {
            stringBuffer.append("0");
        }

        return stringBuffer;
    }


    /**
     * 格式化数量：bool为true时100及以上显示99+，否则按万、亿为单位显示
     */
    public static StringBuffer formatNum(long num, Boolean bool) {
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal hundredBigDecimal = new BigDecimal("100");
        BigDecimal tenThousandBigDecimal = new BigDecimal("10000");
        BigDecimal hundredMillionBigDecimal = new BigDecimal("100000000");

        // Same rules as the int overload. BigDecimal(long) is exact across the whole long range,
        // so very large counts reach the 亿 band without overflow: 2500000000 gives 25亿.
        BigDecimal showNumBigDecimal = new BigDecimal(num);
        if (bool) {
            int compareTo = showNumBigDecimal.compareTo(hundredBigDecimal);
            if (compareTo == 0 || compareTo == 1) {
                stringBuffer.append("99+");
            } else {
                stringBuffer.append(num);
            }

        } else {
            String retuanStr = "";//接收返回数据
            String unit = "";//接收返回单位

            int compareToTenThousand = showNumBigDecimal.compareTo(tenThousandBigDecimal);
            if (compareToTenThousand == -1) {
                retuanStr = showNumBigDecimal.toString();
                unit = "";
            } else if ((compareToTenThousand == 0 && showNumBigDecimal.compareTo(tenThousandBigDecimal) == 1) || ((showNumBigDecimal.compareTo(hundredMillionBigDecimal) == -1))) {
                retuanStr = showNumBigDecimal.divide(tenThousandBigDecimal).toString();
                unit = "万";
            } else if (showNumBigDecimal.compareTo(hundredMillionBigDecimal) == 0 || showNumBigDecimal.compareTo(hundredMillionBigDecimal) == 1) {
                retuanStr = showNumBigDecimal.divide(hundredMillionBigDecimal).toString();
                unit = "亿";
            }

            if (!"".equals(retuanStr)) {
                int indexOf = retuanStr.indexOf(".");
                if (indexOf == -1) {
                    stringBuffer.append(retuanStr).append(unit);
                } else {
                    if (!retuanStr.substring(indexOf + 1, indexOf + 2).equals("0")) {
                        stringBuffer.append(retuanStr.substring(0, indexOf + 2)).append(unit);
                    } else {
                        stringBuffer.append(retuanStr.substring(0, indexOf)).append(unit);
                    }
                }
            }

        }


        if (stringBuffer.length() == 0) {
            stringBuffer.append("0");
        }
        return stringBuffer;
    }


    /**
     * 格式化数量：bool为true时100及以上显示99+，否则按万、亿为单位显示
     */
    public static StringBuffer formatNum(String shoNum, Boolean bool) {
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal hundredBigDecimal = new BigDecimal("100");
        BigDecimal tenThousandBigDecimal = new BigDecimal("10000");
        BigDecimal hundredMillionBigDecimal = new BigDecimal("100000000");

        // shoNum must be decimal text that BigDecimal accepts; null, or text such as 12a, throws
        // before anything is appended.
        BigDecimal showNumBigDecimal = new BigDecimal(shoNum);
        if (bool) {
            int compareTo = showNumBigDecimal.compareTo(hundredBigDecimal);
            if (compareTo == 0 || compareTo == 1) {
                stringBuffer.append("99+");
            } else {
                // Appends the caller's text, not the parsed value, so 007 stays 007.
                stringBuffer.append(shoNum);
            }

        } else {
            String retuanStr = "";//接收返回数据
            String unit = "";//接收返回单位

            int compareToTenThousand = showNumBigDecimal.compareTo(tenThousandBigDecimal);
            if (compareToTenThousand == -1) {
                // Text input may carry decimals, and the one-decimal cut below applies to them
                // too: 12.34 gives 12.3, and 12.05 gives 12.
                retuanStr = showNumBigDecimal.toString();
                unit = "";
            } else if ((compareToTenThousand == 0 && showNumBigDecimal.compareTo(tenThousandBigDecimal) == 1) || ((showNumBigDecimal.compareTo(hundredMillionBigDecimal) == -1))) {
                retuanStr = showNumBigDecimal.divide(tenThousandBigDecimal).toString();
                unit = "万";
            } else if (showNumBigDecimal.compareTo(hundredMillionBigDecimal) == 0 || showNumBigDecimal.compareTo(hundredMillionBigDecimal) == 1) {
                retuanStr = showNumBigDecimal.divide(hundredMillionBigDecimal).toString();
                unit = "亿";
            }

            if (!"".equals(retuanStr)) {
                int indexOf = retuanStr.indexOf(".");
                if (indexOf == -1) {
                    stringBuffer.append(retuanStr).append(unit);
                } else {
                    if (!retuanStr.substring(indexOf + 1, indexOf + 2).equals("0")) {
                        stringBuffer.append(retuanStr.substring(0, indexOf + 2)).append(unit);
                    } else {
                        stringBuffer.append(retuanStr.substring(0, indexOf)).append(unit);
                    }
                }
            }

        }

        if (stringBuffer.length() == 0) {
            stringBuffer.append("0");
        }
        return stringBuffer;
    }


    /***
     *  保留俩位小数   不四舍五入
     * @param money
     * @return
     */
    public static String formatMonety(String money) {
        // RoundingMode.DOWN cuts toward zero, and setScale pads short values: 12.349 gives 12.34,
        // -1.239 gives -1.23, and 5 gives 5.00. Non-numeric text throws NumberFormatException.
        return new BigDecimal(money).setScale(2, RoundingMode.DOWN).toString();
    }


    public static String getDeviceId() {
        // Builds a 15-character string: the fixed prefix 35 followed by the last decimal digit of
        // the length of each of thirteen Build fields. Two devices whose fields have the same
        // lengths therefore share this part.
        String m_szDevIDShort = "35" + (Build.BOARD.length() %
                10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)

                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)

                + (Build.HOST.length() % 10) + (Build.ID.length() % 10)

                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)

                + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)

                + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        String m_szSerial = "";
        // The UUID takes two int hash codes, widened to long, as its high and low halves.
        // Build.SERIAL is read by reflection, and any exception, including a missing field or a
        // null value, sends control to the fallback.
        try {
            //由设备信息和序列号生成设备ID
            return new UUID(m_szDevIDShort.hashCode(),
                    Build.class.getField("SERIAL").get(null).toString().hashCode()).
                    toString();

        } catch (Exception e) {
            // With the fixed text serial as the low half, the id depends only on the Build field
            // lengths.
            m_szSerial = "serial"; // 随便一个初始化
            return new UUID(m_szDevIDShort.hashCode(), m_szSerial.hashCode()).toString();
        }
    }


    /**
     * 对字符串脱敏，超过6位时保留前6位和后4位
     *
     * @param str
     * @return
     */
    public static String encryptionString(String str) {
        // null and empty input both give an empty string.
        if (str == null || str.length() == 0 || "".equals(str)) {
            return "";
        }
        // Strings of up to 6 characters come back unchanged. Longer ones keep their first 6 and
        // last 4 characters around ten asterisks, so the output is always 20 characters:
        // ABCDEFGHIJK gives ABCDEF**********HIJK. For 7 to 9 characters the two kept ends overlap,
        // so ABCDEFG gives ABCDEF**********DEFG.
        if (str.length() > 6) {
            return str.substring(0, 6) + "**********" + str.substring(str.length() - 4);
        }
        return str;
    }
}
