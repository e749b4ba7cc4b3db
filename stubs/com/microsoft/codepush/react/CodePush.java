// Stand-in for the CodePush client: no update service, so the packaged bundle is always served.
package com.microsoft.codepush.react;

public class CodePush {
  public static String getJSBundleFile() {
    return "assets://index.android.bundle";
  }
}
