// Stands in for the Tencent QQ SDK's IUiListener (not served; sign-in service): gets the answers.
package com.tencent.tauth;

public interface IUiListener {
  void onComplete(Object response);

  void onError(UiError error);

  void onCancel();
}
