#!/usr/bin/env python3
"""Pins the first commit's resource ids: reads the id-constant classes of src/main/java and the
resources that src/main/res defines, and writes <out>/values/public.xml (each defined resource that a
table names, at the table's value) and <out>/values/ids.xml (every view id of the tables).
Usage: res_ids.py <project root> <out dir> [more res dirs: the AARs']"""
import os, re, sys
from xml.etree import ElementTree

root, out = sys.argv[1], sys.argv[2]
java = os.path.join(root, 'src/main/java')
TABLES = """app/follow/DrawableRes2 app/follow/LayoutRes2 app/follow/StringRes2 app/follow/ViewIds
app/im/module/ColorRes app/im/module/DrawableResources app/im/module/Drawables app/im/module/LayoutResources
app/im/module/StringRes2 app/im/module/ViewId app/res/ArrayRes app/res/ColorRes app/res/DrawableIds
app/res/LayoutIds app/res/StringIds app/res/ViewIds app/res2/ArrayResourceIds app/res2/ColorResourceIds
app/res2/DrawableRes2 app/res2/LayoutRes2 app/res2/StringRes2 app/res2/StringResources app/res2/ViewIds
app/resource/ColorResources app/resource/DrawableRes2 app/resource/DrawableResources app/resource/LayoutRes2
app/resource/StringResources app/resource/ViewIds app/resource2/ArrayResources app/resource2/ColorResources
app/resource2/Drawable2 app/resource2/ResDrawable app/resource2/ResLayout app/resource2/StringResources
app/resource2/ViewIds com/lanvavik/zero/common/Colors com/lanvavik/zero/common/DrawableIds
com/lanvavik/zero/common/DrawableResources com/lanvavik/zero/common/LayoutIds com/lanvavik/zero/common/StringIds
com/lanvavik/zero/common/StringResources com/lanvavik/zero/common/ViewIds com/lanvavik/zero/common/XmlIds
com/lanvavik/zero/patient/R$layout com/lanvavik/zero/patient/R com/lanvavik/zero/webview/LayoutIds
com/lanvavik/zero/webview/ViewIds com/lanvavik/zero/webview/WebviewResourceIds""".split()
TYPES = {0x03: 'array', 0x06: 'color', 0x08: 'drawable', 0x09: 'id', 0x0b: 'layout', 0x0d: 'mipmap',
         0x0e: 'raw', 0x0f: 'string', 0x12: 'xml'}
table = {}
for t in TABLES:
    src = open(os.path.join(java, t + '.java'), encoding='utf-8').read()
    for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{8,})\s*;', src):
        v = int(value, 0)
        if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPES:
            table[(TYPES[(v >> 16) & 0xff], name)] = v

defined = set()
for res, d in [(r, d) for r in [os.path.join(root, 'src/main/res')] + sys.argv[3:] if os.path.isdir(r)
               for d in sorted(os.listdir(r))]:
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        if kind != 'values':
            defined.add((kind, f.split('.')[0]))
            continue
        for e in ElementTree.parse(os.path.join(res, d, f)).getroot():
            t = e.get('type') if e.tag == 'item' else {'string-array': 'array', 'integer-array': 'array'}.get(e.tag, e.tag)
            if e.tag == 'public':
                table.pop((e.get('type'), e.get('name')), None)
            elif t and e.get('name'):
                defined.add((t, e.get('name')))
ids = sorted(n for (t, n) in table if t == 'id')
defined.update(('id', n) for n in ids)
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values/ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <item type="id" name="%s"/>\n' % n for n in ids)
    f.write('</resources>\n')
with open(os.path.join(out, 'values/public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v)
                 for (t, n), v in sorted(table.items(), key=lambda i: i[1]) if (t, n) in defined)
    f.write('</resources>\n')
