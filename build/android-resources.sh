#!/usr/bin/env bash
# The Android step of the build, run by Maven before compiling.
# 1. Unpacks each AAR that Maven copied to target/aar-files/{main,test}: its classes (classes.jar
#    and libs/*.jar) go to target/classes or target/test-classes, the rest to target/aars/<name>.
# 2. Debian's aapt (aapt 1) packages src/main/res with the res/ of every main AAR against
#    framework-res.apk, and writes the R classes of the app, of the base package and of each AAR's
#    package, and the resource package that Robolectric loads (target/resources.ap_).
# Usage: android-resources.sh <target directory>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)

unpack() { # unpack <aar file> <classes directory>
  local dir="$target/aars/$(basename "$1" .aar)"
  if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$2"; fi
    done
    # aapt 1 knows ids declared as <item type="id">, not aapt 2's short <id> tag; its framework
    # (API 29) has no android:lStar, which the R patch below puts back
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' {} +
  fi
}
for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar-files/test/*.aar; do unpack "$aar" "$target/test-classes"; done

res=(-S "$base/src/main/res")
packages=(com.garvevia.base)
for aar in "$target"/aar-files/main/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -n 1)
  if [ -n "$package" ]; then packages+=("$package"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# Put android:lStar (API 31) back into the ColorStateListItem styleable of every R class, where
# androidx.core reads it, as aapt 2 would have generated it.
python3 - "$target/generated-sources/r" <<'PY'
import pathlib, re, sys
LSTAR = 16844359
for r in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = r.read_text()
    m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    old = [int(v, 0) for v in m.group(1).replace('\n', ' ').split(',') if v.strip()]
    new = sorted(old + [LSTAR])
    text = text.replace(m.group(0), 'public static final int[] ColorStateListItem = {\n            ' +
                        ', '.join('0x%08x' % v for v in new) + '\n        };')
    def shift(f):
        i = int(f.group(2))
        return f.group(1) + str(new.index(old[i])) + ';'
    text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', shift, text)
    text = text.replace('public static final int ColorStateListItem_alpha = ',
                        'public static final int ColorStateListItem_android_lStar = %d;\n        '
                        'public static final int ColorStateListItem_alpha = ' % new.index(LSTAR), 1)
    r.write_text(text)
PY
