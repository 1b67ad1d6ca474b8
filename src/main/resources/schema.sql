create table if not exists work_grade (work_id bigint, student_id bigint, score double);
create table if not exists knowledge_ability (student_id bigint, knowledge_id bigint, ability double);
create table if not exists discuss (discuss_id bigint, student_id bigint, reply_count int);
create table if not exists classroom_statis (classroom_id bigint, student_id bigint, duration int,
    unique key union_unique_idx (classroom_id, student_id));
