#!/bin/sh -e
# Packs src/main/res into build/app.ap_ at the ids in R.java; compiles R.java.
R=src/main/java/com/lorbelix/geography103834/R.java
rm -rf build && mkdir -p build/classes && cp -r src/main/res build/
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5} /int /{n=$4; sub(/;/,"",$6)
 if(t=="style"){sub(/^Base_/,"Base.",n); sub(/Theme_/,"Theme.",n)}
 if(t=="id") print "<item type=\"id\" name=\"" n "\"/>"
 print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END{print "</resources>"}' $R >build/res/values/public.xml
aapt package --min-sdk-version 24 --target-sdk-version 29 -M src/main/AndroidManifest.xml -S build/res \
 -I "$(dpkg -L android-framework-res | grep 'framework-res.apk$')" -F build/app.ap_
javac -d build/classes $R
