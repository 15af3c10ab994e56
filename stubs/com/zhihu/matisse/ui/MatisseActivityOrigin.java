// Stands in for the Matisse fork's MatisseActivityOrigin (Matisse is not served): the same picker screen.
package com.zhihu.matisse.ui;

public class MatisseActivityOrigin extends MatisseActivity {
}
