package org.prilelor.indexablelistview;

public final class R {
  private R() {}

  public static final class attr {
    public static int indexbarAlpha = 0x7f040185;
    public static int indexbarBackground = 0x7f040186;
    public static int indexbarFontSize = 0x7f040187;
    public static int indexbarMargin = 0x7f040188;
    public static int indexbarPadding = 0x7f040189;
    public static int indexbarTextColor = 0x7f04018a;
    public static int showPreview = 0x7f0402bc;

    private attr() {}

  }

  public static final class dimen {
    public static int barMargin = 0x7f070056;
    public static int barPadding = 0x7f070057;
    public static int fontSize = 0x7f0700a0;
    public static int preview_text_size_default = 0x7f07016d;
    public static int textLeading = 0x7f070175;

    private dimen() {}

  }

  public static final class string {
    public static int app_name = 0x7f120069;

    private string() {}

  }

  public static final class styleable {
    public static int IELV_indexbarAlpha = 0;
    public static int IELV_indexbarBackground = 1;
    public static int IELV_indexbarFontSize = 2;
    public static int IELV_indexbarMargin = 3;
    public static int IELV_indexbarPadding = 4;
    public static int IELV_indexbarTextColor = 5;
    public static int IELV_showPreview = 6;
    public static int[] IELV = {
      0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188,
      0x7f040189, 0x7f04018a, 0x7f0402bc
    };

    private styleable() {}

  }
}
