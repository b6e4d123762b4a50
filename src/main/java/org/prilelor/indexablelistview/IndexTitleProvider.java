/*
 * Contract for supplying the section titles of an index as a string array.
 */
package org.prilelor.indexablelistview;

public interface IndexTitleProvider {
    String[] getSections();
}
