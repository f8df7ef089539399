-- pe-patching-service database schema. Applied at start by service/make-db (idempotent);
-- statements are separated by lines holding only ';;'.

-- operations (operations.utils)
DO $$ BEGIN
  CREATE TYPE operation_state AS ENUM ('ready', 'queued', 'running', 'finished', 'failed');
EXCEPTION WHEN duplicate_object THEN NULL; END $$;
;;
CREATE TABLE IF NOT EXISTS operations (
  id uuid PRIMARY KEY,
  type text NOT NULL,
  state operation_state NOT NULL DEFAULT 'queued',
  creator text,
  parameters jsonb NOT NULL DEFAULT '{}'::jsonb,
  history jsonb NOT NULL DEFAULT '[]'::jsonb,
  created_on timestamptz NOT NULL DEFAULT now(),
  finished timestamptz
);
;;
-- maintenance and blackout windows (windows): one-time windows have window_start/window_end, repeating ones
-- series_start/series_end and their series' cron and duration
CREATE TABLE IF NOT EXISTS maintenance_windows (
  id uuid PRIMARY KEY,
  name text NOT NULL UNIQUE,
  description text,
  window_start timestamptz,
  window_end timestamptz,
  series_start date,
  series_end date,
  cron text,
  duration_amount integer,
  duration_unit text
);
;;
CREATE TABLE IF NOT EXISTS blackout_windows (
  id uuid PRIMARY KEY,
  name text NOT NULL UNIQUE,
  description text,
  window_start timestamptz,
  window_end timestamptz,
  series_start date,
  series_end date,
  cron text,
  duration_amount integer,
  duration_unit text
);
;;
-- patch groups (patch-groups)
DO $$ BEGIN
  CREATE TYPE patch_group_state AS ENUM ('pending', 'failed', 'ready');
EXCEPTION WHEN duplicate_object THEN NULL; END $$;
;;
CREATE TABLE IF NOT EXISTS patch_groups (
  id uuid PRIMARY KEY,
  name text NOT NULL UNIQUE,
  description text,
  node_group_id uuid,
  state patch_group_state NOT NULL DEFAULT 'pending',
  rule jsonb,
  package_updates jsonb NOT NULL DEFAULT '[]',
  security_package_updates jsonb NOT NULL DEFAULT '[]',
  nodes_with_package_updates jsonb NOT NULL DEFAULT '[]',
  last_package_update_time timestamptz,
  created_on timestamptz NOT NULL DEFAULT now()
);
;;
CREATE TABLE IF NOT EXISTS patch_group_nodes (
  group_id uuid NOT NULL REFERENCES patch_groups (id) ON DELETE CASCADE,
  node text NOT NULL,
  PRIMARY KEY (group_id, node)
);
;;
CREATE TABLE IF NOT EXISTS patch_groups_maint_windows (
  group_id uuid NOT NULL REFERENCES patch_groups (id) ON DELETE CASCADE,
  window_id uuid NOT NULL REFERENCES maintenance_windows (id) ON DELETE CASCADE,
  PRIMARY KEY (group_id, window_id)
);
;;
CREATE TABLE IF NOT EXISTS patch_groups_blackout_windows (
  group_id uuid NOT NULL REFERENCES patch_groups (id) ON DELETE CASCADE,
  window_id uuid NOT NULL REFERENCES blackout_windows (id) ON DELETE CASCADE,
  PRIMARY KEY (group_id, window_id)
);
;;
-- package updates of each node (patch-groups), from the pe_patch fact
CREATE TABLE IF NOT EXISTS packages (
  id bigserial PRIMARY KEY,
  name text NOT NULL UNIQUE
);
;;
CREATE TABLE IF NOT EXISTS node_package_updates (
  node text NOT NULL,
  package_id bigint NOT NULL REFERENCES packages (id) ON DELETE CASCADE,
  PRIMARY KEY (node, package_id)
);
;;
CREATE TABLE IF NOT EXISTS node_security_package_updates (
  node text NOT NULL,
  package_id bigint NOT NULL REFERENCES packages (id) ON DELETE CASCADE,
  PRIMARY KEY (node, package_id)
);
;;
CREATE TABLE IF NOT EXISTS node_last_run_times (
  node text PRIMARY KEY,
  last_run_time timestamptz NOT NULL
);
;;
-- resolved nodes (resolved-nodes, postgres.resolved-nodes)
-- a node resolves into at most one patch group
CREATE TABLE IF NOT EXISTS patch_group_resolved_nodes (
  node text PRIMARY KEY,
  group_id uuid NOT NULL REFERENCES patch_groups (id) ON DELETE CASCADE
);
;;
CREATE INDEX IF NOT EXISTS patch_group_resolved_nodes_group_id ON patch_group_resolved_nodes (group_id);
;;
-- removed nodes (removed-nodes): patched nodes that left PuppetDB
CREATE TABLE IF NOT EXISTS removed_nodes (
  name text PRIMARY KEY,
  removed_on timestamptz NOT NULL DEFAULT now()
);
;;
-- resolved nodes: when each patch group's nodes were last resolved
CREATE TABLE IF NOT EXISTS patch_group_resolutions (
  group_id uuid PRIMARY KEY REFERENCES patch_groups (id) ON DELETE CASCADE,
  resolved_on timestamptz NOT NULL DEFAULT now()
);
;;
-- patch jobs (patch-jobs)
DO $$ BEGIN
  CREATE TYPE job_state AS ENUM ('active', 'inactive');
EXCEPTION WHEN duplicate_object THEN NULL; END $$;
;;
DO $$ BEGIN
  CREATE TYPE job_run_type AS ENUM ('now', 'once', 'recurring');
EXCEPTION WHEN duplicate_object THEN NULL; END $$;
;;
DO $$ BEGIN
  CREATE TYPE job_type AS ENUM ('patching', 'remediate');
EXCEPTION WHEN duplicate_object THEN NULL; END $$;
;;
CREATE TABLE IF NOT EXISTS patch_jobs (
  id uuid PRIMARY KEY,
  patch_group_id uuid NOT NULL REFERENCES patch_groups (id) ON DELETE CASCADE,
  job_type job_type NOT NULL DEFAULT 'patching',
  description text,
  parameters jsonb NOT NULL DEFAULT '{}'::jsonb,
  run_type job_run_type NOT NULL,
  state job_state NOT NULL DEFAULT 'active',
  run_time timestamptz,
  series_start date,
  series_end date,
  cron text,
  ignore_maintenance_windows boolean NOT NULL DEFAULT false,
  ignore_blackout_windows boolean NOT NULL DEFAULT false,
  created_by uuid,
  created_on timestamptz NOT NULL DEFAULT now()
);
;;
CREATE INDEX IF NOT EXISTS patch_jobs_patch_group_id ON patch_jobs (patch_group_id);
;;
-- remediation jobs: the vulnerabilities a job remediates and the hosts it patches
CREATE TABLE IF NOT EXISTS vulnerability_jobs (
  job_id uuid NOT NULL REFERENCES patch_jobs (id) ON DELETE CASCADE,
  vulnerability_id uuid NOT NULL,
  PRIMARY KEY (job_id, vulnerability_id)
);
;;
CREATE TABLE IF NOT EXISTS vulnerability_job_hosts (
  job_id uuid NOT NULL REFERENCES patch_jobs (id) ON DELETE CASCADE,
  certname text NOT NULL,
  PRIMARY KEY (job_id, certname)
);
;;
-- the packages whose updates fix a vulnerability on a node (a JSON array of package names), as the
-- vulnerability scanner integration reports them
CREATE TABLE IF NOT EXISTS vulnerability_node_packages (
  vulnerability_id uuid NOT NULL,
  certname text NOT NULL,
  packages jsonb NOT NULL DEFAULT '[]'::jsonb,
  PRIMARY KEY (vulnerability_id, certname)
);
;;
-- bootstrapping (bootstrapping)
DO $$ BEGIN
  CREATE TYPE bootstrapping_type AS ENUM ('patching_node_group_tree', 'add_deleted_node_group');
EXCEPTION WHEN duplicate_object THEN NULL; END $$;
;;
CREATE TABLE IF NOT EXISTS bootstrapping (
  type bootstrapping_type PRIMARY KEY,
  completed_on timestamptz NOT NULL DEFAULT now()
);
