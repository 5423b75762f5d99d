"""Rewrites copied library resources into what Debian's aapt (v1, framework 29) accepts."""
import pathlib, re, shutil, sys

roots = [pathlib.Path(p) for p in sys.argv[1:]]
macros = {}
for root in roots:
    for folder in list(root.iterdir()):
        level = re.search(r'-v(\d+)', folder.name)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(folder)
    for f in root.glob('values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
            macros[name] = value

for root in roots:
    for f in root.glob('*/*.xml'):
        text = original = f.read_text()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name=', '<item type="id" name=', text)
        text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = text.replace('name="android:lStar"', 'name="android_lStar" format="float"')
        text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
        if f.parent.name.startswith('layout'):
            text = re.sub(r'"@id/', '"@+id/', text)
        if text != original:
            f.write_text(text)
