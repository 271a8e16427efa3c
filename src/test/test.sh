#!/bin/sh
# GET /RouterConfig in Jetty against database test
psql -q test -f schema.sql
mvn -q org.eclipse.jetty:jetty-maven-plugin:10.0.24:run -Dmonako.url=jdbc:postgresql:test &
i=0
until curl -s localhost:8080 >/dev/null || [ $((i+=1)) -gt 300 ]; do sleep 1; done
pass=0 fail=0
# check CONFIG BODY_AND_STATUS; no row when CONFIG is empty
check(){
  psql -q test -c 'DELETE FROM router_config'
  [ -z "$1" ] || echo "INSERT INTO router_config VALUES ('RouterConfig', :'c')" | psql -q test -v c="$1"
  if [ "$(curl -sf -w %{http_code} localhost:8080/RouterConfig)" = "$2" ]; then
    pass=$((pass+1))
  else
    fail=$((fail+1)); echo "failed: $1"
  fi
}
x='<?xml version="1.0"?>
'
check "$x"'<!DOCTYPE router [
<!ENTITY a "b">
]>
<router><![CDATA[x]]></router>' "$x"'
<router><![CDATA[x]]></router>200'
check '<router/>' '<router/>200'
check '' 500
kill $!; wait
echo "$pass passed, $fail failed"
[ $fail = 0 ]
