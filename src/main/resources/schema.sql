CREATE TABLE IF NOT EXISTS wog_user_access (
    access_key VARCHAR(64) NOT NULL PRIMARY KEY,
    access_sercet VARCHAR(128),
    access_token VARCHAR(64),
    update_time DATETIME,
    user_id BIGINT,
    ys7_account_id VARCHAR(64),
    ys7_access_token VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS sys_user_role (
    user_id BIGINT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS sys_user_company (
    user_id BIGINT,
    company_id BIGINT
);
