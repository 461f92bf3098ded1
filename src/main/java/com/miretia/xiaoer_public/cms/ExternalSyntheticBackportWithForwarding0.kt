package com.miretia.xiaoer_public.cms
