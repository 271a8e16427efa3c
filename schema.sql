CREATE TABLE IF NOT EXISTS router_config (name varchar PRIMARY KEY, text text);
