#!/bin/sh
# Builds, then checks build/app.ap_: one check a job.
./build.sh || exit 1
A=build/app.ap_ p=0 f=0
ok() { if [ $? = 0 ]; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $1"; fi; }
awk '/class [a-z]+ \{/{t=$5} /int /{sub(/;/,"",$6); print $6, t "/" $4}' \
 src/main/java/com/lorbelix/geography103834/R.java >build/want
aapt dump resources $A | awk '/spec resource/{sub(/^[^:]*:/,"",$4); sub(/:$/,"",$4); gsub(/\./,"_",$4); print $3, $4}' |
 diff build/want -; ok "every id in R names its resource"
aapt dump xmltree $A res/layout/activity_main.xml | tr -d '\n' |
 grep -q 'E: WebView[^E]*=@0x7f0801e6.*E: ProgressBar[^E]*=@0x7f08015f'; ok "main screen"
aapt dump badging $A | grep -q "^application: label='Geography' icon='res/mipmap/ic_launcher.png'$"; ok "name and icon"
echo "$p passed, $f failed"; [ $f = 0 ]
