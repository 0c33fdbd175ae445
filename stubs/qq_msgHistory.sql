-- Stand-in for the messaging app's chat database at /sdcard/Tencent/QQ/data/QQ_database, which cannot be had here: the one table that this app reads, with made-up rows (two accounts, three contacts, one without a name). One statement a line.
create table qq_msgHistory(_ID integer primary key autoincrement, selfUin text, uin text, senderUin text, receiverName text, msgBody text, timeflag integer);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10001','20001','20001','小明','你好',1325376000000);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10001','20001','10001','小明','你好，好久不见',1325376060000);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10001','20001','20001','小明','周末一起吃饭吧',1325376120000);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10001','20002','20002','','在吗？',1325462400000);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10001','20002','10001','','在',1325462460000);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10002','20003','20003','小红','明天见',1325548800000);
insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values('10002','20003','10002','小红','好的',1325548860000);
