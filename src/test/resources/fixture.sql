-- user 1 admin; users 2 (company account) and 3 (user) of company 10; user 4 company account of company 20; user 5 has no role
INSERT INTO wog_user_access (access_key, access_sercet, access_token, update_time, user_id, ys7_account_id) VALUES
('key-admin', 'secret', 'token-admin', NOW(), 1, 'ys7-admin'),
('key-company', 'secret', 'token-company', '2020-01-01 00:00:00', 2, NULL),
('key-user', 'secret', 'token-user', NOW(), 3, NULL),
('key-other', 'secret', 'token-other', NOW(), 4, NULL),
('key-norole', 'secret', 'token-norole', NOW(), 5, NULL);
INSERT INTO sys_user_role (user_id, role_id) VALUES (1, 1), (2, 2), (3, 3), (4, 2);
INSERT INTO sys_user_company (user_id, company_id) VALUES (2, 10), (3, 10), (4, 20);
