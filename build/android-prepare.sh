#!/usr/bin/env bash
# Does what the Android Gradle plugin would: opens the AARs that Maven copied into target/aar,
# puts their classes into target/classes (test AARs into target/test-classes), rewrites the old
# android.support names that Jetifier would, compiles every resource with Debian's aapt into
# target/resources.ap_ and makes the R classes, and tells Robolectric where all of it is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.quanolix.sign:com.quanolix.home:com.quanolix.base:com.quanolix.msg
GEN=${GEN:-$T/generated-sources/r}    # another folder lets a second build check its resources alone
APK=${APK:-$T/resources.ap_}
mkdir -p $T/classes $T/test-classes $GEN $T/aar-x

# android.support -> AndroidX, for the libraries built before AndroidX.
cat > $T/tools/jetifier.rules <<'EOF'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout* com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout* androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.view.NestedScrolling* androidx.core.view.NestedScrolling@1
rule android.support.v4.view.ScrollingView androidx.core.view.ScrollingView
rule android.support.v4.view.ViewCompat androidx.core.view.ViewCompat
rule android.support.v4.view.ViewPager* androidx.viewpager.widget.ViewPager@1
rule android.support.v4.widget.NestedScrollView androidx.core.widget.NestedScrollView
rule android.support.v7.widget.RecyclerView* androidx.recyclerview.widget.RecyclerView@1
rule android.support.v4.app.ActivityCompat androidx.core.app.ActivityCompat
rule android.support.v4.app.ActivityOptionsCompat androidx.core.app.ActivityOptionsCompat
rule android.support.v4.app.Fragment androidx.fragment.app.Fragment
EOF
jetify() { java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process $T/tools/jetifier.rules "$1" "$2"; }

stamp=$T/aar-x/.done
if [ ! -f $stamp ] || [ pom.xml -nt $stamp ] || [ "$0" -nt $stamp ]; then
  rm -rf $T/aar-x && mkdir -p $T/aar-x
  for scope in main test; do
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for aar in $T/aar/$scope/*.aar; do
      d=$T/aar-x/$scope/$(basename "$aar" .aar)
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ac 'android/support/' >/dev/null; then
        jetify "$d/classes.jar" "$d/classes-androidx.jar" && mv "$d/classes-androidx.jar" "$d/classes.jar"
      fi
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out
      done
      if [ -d "$d/res" ]; then
        # What aapt v1 refuses in newer library resources.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
          -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's/="@id\//="@+id\//g' {} +
      fi
    done
  done
  jetify $T/tools/arouter-compiler.jar $T/tools/arouter-compiler-androidx.jar
  touch $stamp
fi

# Resources: the app's first (it wins over the libraries'), then every library's.
res_args=(-S src/main/res)
extra=$APP_PACKAGES
mkdir -p $T/assets
for d in $T/aar-x/main/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  if [ -s "$d/R.txt" ]; then
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res_args[@]}" -A $T/assets -J $GEN --extra-packages "$extra" -F $APK

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quanolix.main
EOF
