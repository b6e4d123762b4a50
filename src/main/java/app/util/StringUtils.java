/*
 * String and array helpers for splitting on a character or at index positions, joining,
 * concatenating arrays, mapping characters and searching from the end. The index splitters share
 * one shape: splitAt cuts a string in two, and splitAtRange, splitAtNested and splitAtMany cut off
 * the head and recurse on the tail with their indices shifted by the cut. elementAt and
 * prependToArray put the pieces back together. An out-of-range cut point leaves the string whole
 * instead of throwing.
 */
package app.util;

public class StringUtils {
    public static String[] prependToArray(String string, String[] strings) {
        return concatArrays(new String[]{string}, strings);
    }

    /**
     * Counts the separators first to size the array exactly, so n separators give n+1 pieces,
     * empty ones included; for example "a,,b" on ',' gives [a, "", b]. Null gives an empty array,
     * and an empty string gives one empty piece.
     */
    public static String[] splitOnChar(String charSequence, char typeToken) {
        if (charSequence == null) {
            return new String[0];
        } else if (charSequence.length() <= 0) {
            return new String[]{charSequence};
        } else {
            int count = 1;

            char ch;
            int idx;
            for (idx = 0; idx < charSequence.length(); ++idx) {
                ch = charSequence.charAt(idx);
                if (ch == typeToken) {
                    ++count;
                }
            }

            if (count <= 1) {
                return new String[]{charSequence};
            } else {
                String[] strings = new String[count];
                idx = 0;
                StringBuilder sb = new StringBuilder(charSequence.length());

                for (int i = 0; i < charSequence.length() && idx < count; ++i) {
                    ch = charSequence.charAt(i);
                    if (ch == typeToken) {
                        strings[idx++] = sb.toString();
                        sb.setLength(0);
                    } else {
                        sb.append(ch);
                    }
                }

                // The loop has not stored the text after the last separator, so it fills the final
                // slot here.
                strings[idx] = sb.toString();
                return strings;
            }
        }
    }

    public static String[] appendToArray(String[] strings, String string) {
        return concatArrays(strings, new String[]{string});
    }

    /**
     * The indices are positions in the original string and must ascend; each recursion subtracts
     * the first cut from the rest. For example "abcdef" at 2, 4: the first cut gives ab and cdef,
     * the remaining index becomes 2, and the result is [ab, cd, ef]. A string of length 0 or 1, or
     * an empty index list, comes back as one piece.
     */
    public static String[] splitAtMany(String string, int... is) {
        if (string == null) {
            return new String[]{""};
        } else if (string.length() > 1 && is.length > 0) {
            if (is.length <= 1) {
                return splitAt(string, is[0]);
            } else {
                int shift = is[0];
                int[] newIs = new int[is.length - 1];

                for (int i = 0; i < newIs.length; ++i) {
                    newIs[i] = is[i + 1] - shift;
                }

                String[] split = splitAt(string, shift);
                return prependToArray(elementAt(split, 0), splitAtMany(elementAt(split, 1), newIs));
            }
        } else {
            return new String[]{string};
        }
    }

    /**
     * When one side is empty, the other input array is returned itself rather than a new array.
     */
    public static String[] concatArrays(String[] strings1, String[] strings2) {
        if (strings1.length > 0) {
            if (strings2.length > 0) {
                String[] totalSplit = new String[strings1.length + strings2.length];
                System.arraycopy(strings1, 0, totalSplit, 0, strings1.length);
                System.arraycopy(strings2, 0, totalSplit, strings1.length, strings2.length);
                return totalSplit;
            } else {
                return strings1;
            }
        } else {
            return strings2.length > 0 ? strings2 : new String[0];
        }
    }

    /**
     * The second-level indices are absolute, so they are shifted by firstLevel to address the
     * tail, which gives four pieces. For example "abcdefgh" with 2, 4, 6 gives [ab, cd, ef, gh].
     */
    public static String[] splitAtNested(String string, int firstLevel, int secondLevelLeft, int secondLevelRight) {
        String[] firstLevelSplit = splitAt(string, firstLevel);
        return prependToArray(elementAt(firstLevelSplit, 0), splitAtRange(elementAt(firstLevelSplit, 1), secondLevelLeft - firstLevel, secondLevelRight - firstLevel));
    }

    /**
     * Gives an empty string for a null array or a bad index, so the split helpers can chain
     * without bounds checks.
     */
    public static String elementAt(String[] strings, int index) {
        return strings != null && strings.length > 0 && index >= 0 && index < strings.length ? strings[index] : "";
    }

    public static String[] splitAtRange(String string, int left, int right) {
        String[] firstLevelSplit = splitAt(string, left);
        return prependToArray(elementAt(firstLevelSplit, 0), splitAt(elementAt(firstLevelSplit, 1), right - left));
    }

    /**
     * An index outside 0..length keeps the whole string as the first piece with an empty second
     * piece; null gives two empty strings.
     */
    public static String[] splitAt(String string, int firstLevel) {
        return string == null ? new String[]{"", ""} : (firstLevel >= 0 && firstLevel <= string.length() ? new String[]{string.substring(0, firstLevel), string.substring(firstLevel)} : new String[]{string, ""});
    }

    /**
     * A null item after the first is skipped along with its separator.
     */
    public static String join(String separator, String... items) {
        if (items != null && items.length > 0) {
            StringBuilder joinBuilder = new StringBuilder(items[0]);

            for (int i = 1; i < items.length; ++i) {
                if (items[i] != null) {
                    joinBuilder.append(separator).append(items[i]);
                }
            }

            return joinBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Maps each char found in search to the char at the same position in replace, using the last
     * char of replace when replace is shorter. For example search "abc" with replace "xy" maps a
     * to x and both b and c to y. When a char repeats in search, its last position wins.
     */
    public static String replaceChars(String original, String search, String replace) {
        if (original != null && original.length() > 0 && search.length() > 0 && replace.length() > 0) {
            char[] chars = original.toCharArray();
            char[] done = new char[original.length()];
            char lastChar = replace.charAt(replace.length() - 1);

            for (int i = 0; i < chars.length; ++i) {
                char c = chars[i];
                int pos = search.lastIndexOf(c);
                if (pos < 0) {
                    done[i] = c;
                } else {
                    done[i] = pos >= replace.length() ? lastChar : replace.charAt(pos);
                }
            }

            return new String(done);
        } else {
            return original;
        }
    }

    /**
     * Only the length of forStr is used; for example "abc" with '*' gives "***".
     */
    public static String repeatChar(String forStr, char rep) {
        if (forStr != null && forStr.length() > 0) {
            int n = forStr.length();
            char[] repped = new char[n];

            for (int i = 0; i < n; ++i) {
                repped[i] = rep;
            }

            return new String(repped);
        } else {
            return "";
        }
    }

    // Index of the nth occurrence of ch counted from the end, or -1.
    public static int lastIndexOfNth(String str, char ch, int nth) {
        int i = str.length() - 1;

        // The loop stops at a match only when --cnt reaches 0. For example "a.b.c", '.', 2: index
        // 3 drops cnt to 1 and the loop goes on, then index 1 drops it to 0 and the loop stops
        // there. Running past the start leaves i at -1.
        for (int cnt = nth; i >= 0 && (str.charAt(i) != ch || --cnt > 0); --i) {
            ;
        }

        return i;
    }
}
