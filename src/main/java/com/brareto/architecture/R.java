package com.brareto.architecture;

public final class R {
  private R() {}

  public static final class attr {
    public static final int status_clickableViewId = 0x7f04054f;

    public static final int status_contentViewId = 0x7f040550;

    public static final int status_drawableViewId = 0x7f040551;

    public static final int status_emptyView = 0x7f040552;

    public static final int status_emptyViewId = 0x7f040553;

    public static final int status_errorView = 0x7f040554;

    public static final int status_errorViewId = 0x7f040555;

    public static final int status_hintViewId = 0x7f040556;

    public static final int status_initView = 0x7f040557;

    public static final int status_initViewId = 0x7f040558;

    public static final int status_loadingView = 0x7f040559;

    public static final int status_loadingViewId = 0x7f04055a;

    private attr() {}
  }

  public static final class string {
    public static final int base_cancel = 0x7f110078;

    public static final int base_empty_data = 0x7f110079;

    public static final int base_is_loading = 0x7f11007a;

    public static final int base_loading = 0x7f11007b;

    public static final int base_ok = 0x7f11007c;

    public static final int base_tip = 0x7f11007d;

    public static final int base_waiting = 0x7f11007e;

    public static final int base_warning = 0x7f11007f;

    private string() {}
  }

  public static final class style {
    public static final int Translucent_NoTitle_Default = 0x7f1202cf;

    private style() {}
  }

  public static final class styleable {
    public static final int[] MultipleStatusLayout = {
      0x7f040550, 0x7f040552, 0x7f040553, 0x7f040554,
      0x7f040555, 0x7f040557, 0x7f040558, 0x7f040559,
      0x7f04055a
    };

    public static final int MultipleStatusLayout_status_contentViewId = 0;

    public static final int MultipleStatusLayout_status_emptyView = 1;

    public static final int MultipleStatusLayout_status_emptyViewId = 2;

    public static final int MultipleStatusLayout_status_errorView = 3;

    public static final int MultipleStatusLayout_status_errorViewId = 4;

    public static final int MultipleStatusLayout_status_initView = 5;

    public static final int MultipleStatusLayout_status_initViewId = 6;

    public static final int MultipleStatusLayout_status_loadingView = 7;

    public static final int MultipleStatusLayout_status_loadingViewId = 8;

    public static final int[] ViewGroup = {
      0x7f04054f, 0x7f040551, 0x7f040556
    };

    public static final int ViewGroup_status_clickableViewId = 0;

    public static final int ViewGroup_status_drawableViewId = 1;

    public static final int ViewGroup_status_hintViewId = 2;

    private styleable() {}
  }
}
