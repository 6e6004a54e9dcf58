#!/bin/sh
# Imports the query-plan page (the argument) for the Text Display widget of the SQL Server dashboards: copies it into
# the folder that the widget reads, TXTWIDGET_DIR (by default the adapter's work/txtwidget/).
[ -f "$1" ] || { echo "usage: $0 PAGE.html" >&2; exit 1; }
dir="${TXTWIDGET_DIR:-$(dirname "$0")/../work/txtwidget}"
mkdir -p "$dir" && cp "$1" "$dir/"
